/*
 * Shows the photos of one gallery in a vertical list that grows as the user scrolls. onCreate
 * reads the gallery name from the starting intent, uses it as the title and requests the first
 * page of ten. That callback creates the photos list and the adapter. An EndlessScrollListener
 * then calls loadPage with the next page number, and loadPage appends the results to the same list
 * and notifies the adapter of the inserted range.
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
import com.milelio.flw.model.PhotoItem;
import com.milelio.flw.model.PhotoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PhotosActivity extends FlwActivity {

    private String authToken;
    private ApiService api;
    private String galleryName;
    @BindView(R.id.videos_rv)
    RecyclerView recyclerView;
    private List<PhotoItem> photos;
    private PhotosAdapter adapter;
    /**
     * Page size for every request. page holds the last page asked for and starts at 1 for the
     * request in onCreate.
     */
    private int pageSize = 10;
    private int page = 1;

    /**
     * Appends to the same list object the adapter was built from, so this relies on the first-page
     * callback having set photos and adapter. The adapter gets the old size and the new
     * count. Example: 10 held and 10 arrive gives 10, 10.
     */
    private void loadPage(int pageNumber) {
        // The same query as in onCreate, except for the page number.
        Call<PhotoListResponse> call = api.getImages(null, galleryName, null, pageSize, pageNumber, authToken);
        call.enqueue(new Callback<PhotoListResponse>() {
            @Override
            public void onResponse(Call<PhotoListResponse> call, Response<PhotoListResponse> response) {
                if (isSuccessful(response)) {
                    int itemCount = photos.size();
                    photos.addAll(response.body().getPhotos());
                    int count = response.body().getPhotos().size();
                    adapter.notifyItemRangeInserted(itemCount, count);
                }
            }

            @Override
            public void onFailure(Call<PhotoListResponse> call, Throwable t) {
                Log.i("PhotosActivity", t.toString());
            }
        });
    }

    /**
     * The gallery name travels as the name extra, which onCreate reads back for the title and for
     * every query.
     */
    public static void start(Context context, String galleryName) {
        Intent intent = new Intent(context, PhotosActivity.class);
        intent.putExtra("name", galleryName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        galleryName = getIntent().getStringExtra("name");
        getSupportActionBar().setTitle(galleryName);
        SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        api = ApiService.retrofit.create(ApiService.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // inserted items do not force the list itself to be measured again.
        recyclerView.setHasFixedSize(true);
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                PhotosActivity.this.page++;
                loadPage(PhotosActivity.this.page);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        // The first page uses page, which is still 1, and the callback keeps the response's own
        // list as photos, so later appends go into that list.
        Call<PhotoListResponse> call = api.getImages(null, galleryName, null, pageSize, page, authToken);
        call.enqueue(new Callback<PhotoListResponse>() {
            @Override
            public void onResponse(Call<PhotoListResponse> call, Response<PhotoListResponse> response) {
                if (isSuccessful(response)) {
                    photos = response.body().getPhotos();
                    // The adapter is created only here, once per activity, over the same list
                    // object that loadPage appends to.
                    adapter = new PhotosAdapter(photos, R.layout.search_share_list_item, 0);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<PhotoListResponse> call, Throwable t) {
                Log.i("PhotosActivity", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes this screen and still passes the event to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
