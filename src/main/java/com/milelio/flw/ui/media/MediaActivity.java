/*
 * Builds the media screen: one horizontal video row for each channel, plus one row of photo
 * galleries. onCreate binds the views, reads the stored token and creates the API. It then starts
 * one asynchronous getVideos call per channel and one getGalleries call. Each video callback
 * passes its results to showChannel with the index it was started with, so rows fill in whatever
 * order responses arrive. The gallery callback builds the photo row through GalleriesAdapter. Rows
 * become visible only when data arrives, so a failed or empty request leaves its row as the layout
 * declares it.
 */
package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.GalleryResponse;
import com.milelio.flw.model.VideoItem;
import com.milelio.flw.model.VideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MediaActivity extends FlwActivity {

    /**
     * channelIds and channelNames are parallel. Index i picks the channel id, the title and the
     * i-th bound list. The binding supplies twelve lists, and any index past them is ignored in
     * showChannel.
     */
    int[] channelIds = {9, 6, 68, 69, 70, 17};
    String[] channelNames = {"Latest Videos", "TV", "Beyond the Basics", "Circuit Breaker", "Fishing 101", "Podcasts"};

    @BindViews({R.id.rv1, R.id.rv2, R.id.rv3, R.id.rv4, R.id.rv5, R.id.rv6, R.id.rv7, R.id.rv8, R.id.rv9,
            R.id.rv10, R.id.rv11, R.id.rv12})
    List<RecyclerView> recyclerViews;

    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9,
            R.id.tv10, R.id.tv11, R.id.tv12})
    List<TextView> textViews;

    @BindView(R.id.photos_rv)
    RecyclerView photosRecyclerView;

    @BindView(R.id.photos_tv)
    TextView photosTextView;

    ApiService api;
    String authToken;

    public static void start(Context context) {
        Intent starter = new Intent(context, MediaActivity.class);
        context.startActivity(starter);
    }

    void loadChannel(final int index) {
        // Requests page 1 with five videos for the channel at index; index is final so the
        // callback writes to the matching row.
        Call<VideosResponse> call = api.getVideos(channelIds[index], null, null, 5, 1, authToken);
        call.enqueue(new Callback<VideosResponse>() {
            @Override
            public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
                if (isSuccessful(response)) {
                    List<VideoItem> items = response.body().getVideos();
                    // An empty channel returns before showChannel, so its title and list are never
                    // made visible.
                    if (items.isEmpty()) {
                        return;
                    }
                    Log.d("MediaActivity", "Videos" + items.size());
                    showChannel(index, items);
                }
            }

            @Override
            public void onFailure(Call<VideosResponse> call, Throwable t) {
                // Failures are only logged, and nothing retries.
                Log.i("MediaActivity", t.toString());
            }
        });
    }

    void showChannel(int index, List<VideoItem> items) {
        if (index >= recyclerViews.size())
            return;

        RecyclerView recyclerView = recyclerViews.get(index);
        TextView textView = textViews.get(index);
        textView.setText(channelNames[index]);
        // Only the first result for a row builds the adapter; later calls only reset the title and
        // visibility. VideosAdapter gets a limit of 5 and the channel id for this row.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            VideosAdapter adapter = new VideosAdapter(items, R.layout.search_list_item, 5);
            adapter.setChannelId(channelIds[index]);
            recyclerView.setAdapter(adapter);
            // Any existing OnFlingListener is cleared first, because
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException when one is set.
            recyclerView.setOnFlingListener(null);
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
        textView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showChannel, this builds a new adapter on every call. With limit 5, five or more
     * galleries show four entries plus See All.
     */
    void showPhotos(GalleryResponse response){
        photosRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GalleriesAdapter adapter = new GalleriesAdapter(response.getGalleries(), R.layout.search_list_item, 5);
        photosRecyclerView.setAdapter(adapter);
        photosRecyclerView.setOnFlingListener(null);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(photosRecyclerView);
        photosRecyclerView.setVisibility(View.VISIBLE);
        photosTextView.setVisibility(View.VISIBLE);
    }

    void loadPhotos(){
        // Requests five galleries, page 1, which matches the adapter limit of 5 in showPhotos. If
        // fewer than five come back, they show without a See All entry.
        Call<GalleryResponse> call = api.getGalleries(null, 5, 1, authToken);
        call.enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                if (isSuccessful(response)) {
                    showPhotos(response.body());
                }
            }

            // A failed gallery request does nothing, not even a log entry, so the photos row stays
            // as the layout declares it.
            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        api = ApiService.retrofit.create(ApiService.class);
        // One request per channel id; with six channels, only the first six of the twelve bound
        // rows can ever be filled.
        for (int i = 0, channelIdsLength = channelIds.length; i < channelIdsLength; i++) {
            loadChannel(i);
        }
        loadPhotos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes this activity; the call still falls through to the superclass and
        // returns its result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
