/*
 * Shows fishing-tip articles as an endlessly scrolling list. onCreate sets up the RecyclerView and
 * an EndlessScrollListener, then requests the first page of 20 "tips" articles. The success
 * callback keeps the returned list and wraps it in a NewsAdapter. Each time the scroll listener
 * asks for more, page is increased and loadTips fetches that page. loadTips appends the items to
 * the same list and tells the adapter about only the inserted range. tips, adapter and page are
 * shared across these callbacks, so later pages depend on the first response having created both
 * the list and the adapter.
 */
package com.milelio.flw.ui.fishingtips;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.NewsItem;
import com.milelio.flw.model.NewsResponse;
import com.milelio.flw.paging.EndlessScrollListener;
import com.milelio.flw.ui.news.NewsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class FishingTipsActivity extends FlwActivity
{

    @BindView(R.id.fishing_tips_rv)
    RecyclerView fishingTipsRV;

    private NewsAdapter adapter;
    private List<NewsItem> tips;
    private ApiService api;
    private String authToken;

    private EndlessScrollListener scrollListener;
    /**
     * Items requested per page, sent with the first request and with every later page request.
     */
    private int pageSize = 20;
    /**
     * 1-based page counter; onCreate fetches page 1 and each load-more increases it before
     * fetching.
     */
    private int page = 1;
    public void loadTips(final int page)
    {
        api.getArticlesByType(pageSize, page, "tips", authToken).enqueue(new Callback<NewsResponse>()
        {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response)
            {
                if(isSuccessful(response)) {
                    // The insert position is taken before appending. With 20 existing items and 20
                    // new ones, the adapter is told start 20, count 20.
                    int startIndex = tips.size();
                    tips.addAll(response.body().getItems());
                    int newCount = response.body().getItems().size();
                    adapter.notifyItemRangeInserted(startIndex, newCount);
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t)
            {
                // Only logged; page has already been increased, so this page number is not
                // requested again.
                Log.i("FishingTipsActivity", "Failure: " + t.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fishing_tips);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        fishingTipsRV.setLayoutManager(llm);
        fishingTipsRV.setHasFixedSize(true);
        scrollListener = new EndlessScrollListener(llm)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // The listener's own page argument is ignored and the activity's counter is used,
                // so the first load-more asks for page 2.
                FishingTipsActivity.this.page = FishingTipsActivity.this.page + 1;
                FishingTipsActivity.this.loadTips(FishingTipsActivity.this.page);
            }
        };
        // Attached before the first page arrives, so load-more requests come only from this
        // listener's scroll callbacks.
        fishingTipsRV.addOnScrollListener(scrollListener);

        SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
        // A missing token becomes an empty string, which is still sent with every request.
        authToken = prefs.getString("auth_token", "");
        api = ApiService.retrofit.create(ApiService.class);
        api.getArticlesByType(pageSize, page, "tips", authToken).enqueue(new Callback<NewsResponse>()
        {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response)
            {
                if(isSuccessful(response)) {
                    // The response list itself becomes tips, so later pages are appended into it.
                    tips = response.body().getItems();
                    adapter = new NewsAdapter(tips, FishingTipsActivity.this);
                    fishingTipsRV.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t)
            {
                Log.i("FishingTipsActivity", "Failure: " + t.getLocalizedMessage());
            }
        });
    }
}
