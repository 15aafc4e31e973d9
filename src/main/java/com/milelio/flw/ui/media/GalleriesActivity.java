/*
 * Shows one horizontal photo row for each circuit on a screen of five titled lists. onCreate binds
 * the views, reads the stored token and creates the API, then calls loadCircuit once for each
 * circuit name. Each call fetches up to 100 photos for that circuit's category and, on success,
 * passes them to showCircuit with the same index. showCircuit reduces them to at most five photos
 * from distinct galleries and fills the list at that index. The index is the shared key for the
 * category id, the circuit name, the RecyclerView and the TextView, so the two arrays and the two
 * bound lists must stay in the same order.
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
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.PhotoItem;
import com.milelio.flw.model.PhotoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class GalleriesActivity extends FlwActivity {

    @BindViews({R.id.circuit_one_rv, R.id.circuit_two_rv, R.id.circuit_three_rv, R.id.circuit_four_rv,
            R.id.circuit_five_rv})
    List<RecyclerView> recyclerViews;

    @BindViews({R.id.circuit_one_tv, R.id.circuit_two_tv, R.id.circuit_three_tv, R.id.circuit_four_tv,
            R.id.circuit_five_tv})
    List<TextView> textViews;

    private static final String[] circuitNames = {"Pro Circuit", "Open Circuit", "Weekend Series", "Campus Circuit",
            "High School Tour"};

    /**
     * Category ids passed to getImages, parallel to circuitNames: index 2 requests category 2 and
     * is titled Weekend Series.
     */
    private static final int[] categoryIds = {1, 3, 2, 14, 15};

    private String authToken;
    private ApiService api;

    public static void start(Context context) {
        Intent starter = new Intent(context, GalleriesActivity.class);
        context.startActivity(starter);
    }

    /**
     * Runs asynchronously, and index is final so the callback can pass it to showCircuit.
     * Responses can arrive in any order, and each fills only its own row. On failure the error is
     * only logged, and the row keeps the visibility the layout gave it.
     */
    void loadCircuit(final int index) {
        Integer categoryId = categoryIds[index];
        // Asks for page 1 with a page size of 100. The gallery argument is null, unlike in
        // PhotosActivity, so the query goes by category.
        Call<PhotoListResponse> call = api.getImages(categoryId, null, null, 100, 1, authToken);
        call.enqueue(new Callback<PhotoListResponse>() {
            @Override
            public void onResponse(Call<PhotoListResponse> call, Response<PhotoListResponse> response) {
                if (isSuccessful(response)) {
                    List<PhotoItem> items = response.body().getPhotos();
                    showCircuit(index, items);
                }
            }

            @Override
            public void onFailure(Call<PhotoListResponse> call, Throwable t) {
                Log.i("GalleriesActivity", t.toString());
            }
        });
    }

    void showCircuit(int index, List<PhotoItem> items) {
        // Guards against an index with no bound list; with five names and five lists, every index
        // sent from onCreate is in range.
        if (index >= recyclerViews.size())
            return;

        // Keep at most five photos, one per gallery
        List<PhotoItem> filteredItems = new ArrayList<>();
        // Walks the response in order, keeps the first photo from each gallery and skips photos
        // whose gallery is null or empty. For example, galleries A, A, null, B, C, B, D, E yield
        // A, B, C, D, E, and the loop stops at the next item.
        for (PhotoItem item : items) {
            if (filteredItems.size() >= 5)
                break;
            if (item.getGallery() != null && !item.getGallery().isEmpty() && !containsImage(filteredItems, item.getGallery())) {
                filteredItems.add(item);
            }
        }

        RecyclerView recyclerView = recyclerViews.get(index);
        TextView textView = textViews.get(index);
        textView.setText(circuitNames[index]);
        // Only the first call for a row builds the adapter, so the filtered list is applied once;
        // when an adapter is already present, only the title and visibility change.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            PhotosAdapter adapter = new PhotosAdapter(filteredItems, R.layout.search_list_item, 0);
            adapter.setGalleryMode(true);
            recyclerView.setAdapter(adapter);
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the list
            // already has an OnFlingListener, so any existing one is cleared first.
            recyclerView.setOnFlingListener(null);
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
        textView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Linear search that compares gallery strings with equals; the list it scans never holds more
     * than five items, so each check costs at most five comparisons.
     */
    boolean containsImage(List<PhotoItem> items, String gallery) {
        for (PhotoItem item : items) {
            if (gallery.equals(item.getGallery())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleries_activty);
        // Fills recyclerViews and textViews; every view access in showCircuit depends on this
        // running before loadCircuit.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        // api must exist before the loop, because loadCircuit uses it at once.
        api = ApiService.retrofit.create(ApiService.class);
        // Loops over circuitNames; categoryIds has the same length, so each category is requested
        // once.
        for (int i = 0, circuitNamesLength = circuitNames.length; i < circuitNamesLength; i++) {
            loadCircuit(i);
        }
    }

}
