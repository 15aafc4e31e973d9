/*
 * Shows a channel's videos in a vertical list and fetches more pages as the user scrolls. onCreate
 * reads the channel ID and stored auth token, requests page 1 and, on success, builds the adapter
 * around the returned list. An endless scroll listener asks for each further page through
 * loadPage. loadPage appends to that same list and tells the adapter where the new rows went.
 * Requests run asynchronously through Retrofit, whose callbacks run back on the main thread.
 */
package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.paging.EndlessScrollListener;
import com.milelio.flw.model.VideoItem;
import com.milelio.flw.model.VideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * VideosActivity displays a list of videos
 */
public class VideosActivity extends FlwActivity {
    @BindView(R.id.videos_rv)
    RecyclerView videos;

    /**
     * This is the same list object the adapter holds, so appending to it changes what the adapter
     * shows once notified.
     */
    private List<VideoItem> videoList;
    private VideosAdapter adapter;
    private ApiService service;
    private String authToken;
    private int channelId;
    /**
     * Each request asks for pageSize items; page holds the last page requested, starting at 1 for
     * the first load.
     */
    private int pageSize = 10;
    private int page = 1;

    private void loadPage(final int page) {
        service.getVideos(this.channelId, null, null, this.pageSize, page, this.authToken).enqueue(new Callback<VideosResponse>() {
            @Override
            public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
                if (isSuccessful(response)) {

                    // The size before appending is the first new position. The notification must
                    // come after the append so the adapter finds the new rows.
                    int curSize = videoList.size();
                    videoList.addAll(response.body().getVideos());
                    int newCount = response.body().getVideos().size();
                    // Example: with 10 videos shown and 10 received, this calls notifyItemRangeInserted(10, 10).
                    adapter.notifyItemRangeInserted(curSize, newCount);

                }
            }

            @Override
            public void onFailure(Call<VideosResponse> call, Throwable t) {
                // A failed page is only logged. page has already advanced, so this code does not
                // ask for that page again.
                Log.i("VideosActivity", "Failure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Starts a new VideosActivity with a specific channelId
     *
     * @param context   context used to build the intent
     * @param channelId channelId for which to display videos
     */
    public static void start(Context context, Integer channelId) {
        Intent intent = new Intent(context, VideosActivity.class);
        intent.putExtra("channel_id", channelId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra gives channel 0, and the token defaults to the empty string when none is
        // stored.
        channelId = getIntent().getIntExtra("channel_id", 0);
        SharedPreferences sharedPreferences = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");

        service = ApiService.retrofit.create(ApiService.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videos.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        videos.setHasFixedSize(true);

        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page argument is ignored. The activity's counter goes from 1
                // to 2 on the first trigger, so the first loadPage fetches page 2.
                VideosActivity.this.page++;
                loadPage(VideosActivity.this.page);
            }
        };
        videos.addOnScrollListener(scrollListener);

        service.getVideos(this.channelId, null, null, this.pageSize, this.page, this.authToken).enqueue(new Callback<VideosResponse>() {
            @Override
            public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
                if (isSuccessful(response)) {
                    // Layout search_share_list_item with maxItems 0 shows every video as a share
                    // row, with no See All row.
                    videoList = response.body().getVideos();
                    adapter = new VideosAdapter(videoList, R.layout.search_share_list_item, 0);
                    videos.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<VideosResponse> call, Throwable t) {
                Log.i("VideosActivity", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
