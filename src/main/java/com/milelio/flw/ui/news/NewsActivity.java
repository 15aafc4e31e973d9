/*
 * Lists news articles page by page. onCreate sets up a vertical RecyclerView with an
 * EndlessScrollListener, reads the token from flw_preferences and requests the first page. That
 * reply creates the articles list and the NewsAdapter wrapping it. Later scrolling calls
 * onLoadMore, which advances the page counter and calls loadPage, whose reply appends to the same
 * list and tells the adapter which range was inserted. articles and adapter exist only after the
 * first successful reply.
 */
package com.milelio.flw.ui.news;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.NewsItem;
import com.milelio.flw.model.NewsResponse;
import com.milelio.flw.paging.EndlessScrollListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class NewsActivity extends FlwActivity {

    @BindView(R.id.news_rv)
    RecyclerView newsRecyclerView;
    private List<NewsItem> articles;

    private int pageSize = 20;
    /**
     * One-based number of the last page requested; onCreate asks for page 1.
     */
    private int page = 1;
    private NewsAdapter adapter;
    private ApiService service;
    private String token;

    public static void start(Context context) {
        Intent i = new Intent(context, NewsActivity.class);
        context.startActivity(i);
    }

    /**
     * The request reuses the service and token that onCreate stored in fields.
     */
    public void loadPage(int page) {
        Call<NewsResponse> call = service.getArticles(pageSize, page, token);
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                if (isSuccessful(response)) {
                    NewsResponse newsResponse = response.body();
                    if (newsResponse != null) {
                        // The size is taken before addAll. With 20 items loaded and 20 more
                        // arriving, the call gets 20 and 20.
                        int itemCount = articles.size();
                        // The adapter was given this same list object in the first reply, so the
                        // appended items are the ones it counts afterwards.
                        articles.addAll(newsResponse.getItems());
                        int newCount = newsResponse.getItems().size();
                        adapter.notifyItemRangeInserted(itemCount, newCount);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                Log.i("NewsActivity", "Failure: " + t.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to its content do not change its own size.
        newsRecyclerView.setHasFixedSize(true);

        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount,
                                   RecyclerView view) {

                // Advances the activity's own counter before loading, so the first
                // scroll-triggered load asks for page 2.
                NewsActivity.this.page = NewsActivity.this.page + 1;
                loadPage(NewsActivity.this.page);
            }
        };
        newsRecyclerView.addOnScrollListener(scrollListener);


        SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
        token = prefs.getString("auth_token", "");

        service = ApiService.retrofit.create(ApiService.class);
        // Shown until the first reply or failure arrives; later page loads do not touch it.
        progressBar.setVisibility(View.VISIBLE);

        Call<NewsResponse> call = service.getArticles(pageSize, page, token);
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                if (isSuccessful(response)) {
                    NewsResponse newsResponse = response.body();

                    if (newsResponse != null) {
                        // The list from the first response becomes the shared articles list that
                        // loadPage appends to.
                        articles = newsResponse.getItems();
                        adapter = new NewsAdapter(articles, NewsActivity.this);
                        newsRecyclerView.setAdapter(adapter);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                Log.i("NewsActivity", "Failure: " + t.getLocalizedMessage());
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
