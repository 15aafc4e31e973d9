/*
 * Shows every hit of one content type for a given search text in a vertical list. onCreate reads
 * the type and text from the launch intent and sets a title derived from the type. It then sends
 * one signed request for up to 100 newest documents. A successful response is handed to
 * showResults, which builds an uncapped adapter using the share layout.
 */
package com.milelio.flw.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.CloudSearchHelper;
import com.milelio.flw.api.CloudSearchService;
import com.milelio.flw.model.SearchApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllActivity extends FlwActivity {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  String contentType;
  String searchText;
  SearchAdapter adapter;

  private CloudSearchService apiService;

  public static void start(Context context, String contentType, String searchText) {
    Intent intent = new Intent(context, SeeAllActivity.class);
    intent.putExtra("contentType",contentType);
    intent.putExtra("searchText", searchText);
    context.startActivity(intent);
  }

  /**
   * A cap of 0 means every returned hit is shown and no see-all row is added.
   */
  void showResults(SearchApi.SearchResponse results) {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new SearchAdapter(results, R.layout.search_share_list_item, 0);
    recyclerView.setAdapter(adapter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_see_all);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // contentType must be non-null and non-empty for the title formatting below.
    contentType = getIntent().getStringExtra("contentType");
    searchText = getIntent().getStringExtra("searchText");
    // The first letter is capitalised and an "s" is appended. For example, "article" becomes "All
    // Articles" and "image" becomes "All Images".
    getSupportActionBar().setTitle(String.format("All %s%ss",
        contentType.substring(0, 1).toUpperCase(), contentType.substring(1)));
    apiService = CloudSearchService.retrofit.create(CloudSearchService.class);
    String query = "content_type:'" + contentType + "'";
    // The size "100" is used both for the signature and for the request.
    String signature = CloudSearchHelper.search(query, searchText, "100");
    apiService.searchDocuments(searchText, query, "100", "date desc",
        CloudSearchHelper.currentAmzDate(), signature)
        .enqueue(new Callback<SearchApi.SearchResponse>() {
          @Override
          public void onResponse(Call<SearchApi.SearchResponse> call,
              Response<SearchApi.SearchResponse> response) {
            Log.i("SeeAllActivity", "Something went right.");

            if (isSuccessful(response)) {
              showResults(response.body());
            }
          }

          @Override
          public void onFailure(Call<SearchApi.SearchResponse> call, Throwable t) {
            Log.e("SeeAllActivity", t.toString());
            Log.i("SeeAllActivity", "Something went wrong.");
          }
        });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
