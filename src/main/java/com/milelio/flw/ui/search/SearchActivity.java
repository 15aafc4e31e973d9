/*
 * Runs a search screen that either opens the full list for one content type or fetches five
 * content types in parallel and shows each in its own horizontal row. When the Enter key or the
 * search menu item triggers performSearch, one loadResults request goes out per entry in
 * searchTypes. Each response is stored in resultsByType under its type, and showResults then finds
 * the matching RecyclerView and header by that type's index in searchTypes. The per-type rows and
 * headers stay hidden until a successful response arrives for them.
 */
package com.milelio.flw.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearSnapHelper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.CloudSearchHelper;
import com.milelio.flw.api.CloudSearchService;
import com.milelio.flw.model.SearchApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends FlwActivity {

  @BindView(R.id.search_edit) EditText searchEdit;

  /**
   * The view lists are ordered to match searchTypes index for index (articles/article,
   * anglers/angler, photos/image, tournaments/tournament, videos/video). showResults relies on
   * this, so reordering either side shows results under the wrong heading.
   */
  @BindViews({R.id.articles_rv, R.id.anglers_rv, R.id.photos_rv, R.id.tournaments_rv, R.id.videos_rv})
  List<RecyclerView> recyclerViews;
  @BindViews({R.id.articles_tv, R.id.anglers_tv, R.id.photos_tv, R.id.tournaments_tv, R.id.videos_tv})
  List<TextView> textViews;

  HashMap<String, SearchApi.SearchResponse> resultsByType;
  /**
   * The content_type values sent to the search service. Their order drives both the request loop
   * in performSearch and the row lookup in showResults.
   */
  ArrayList<String> searchTypes = new ArrayList<>(Arrays.asList("article", "angler", "image", "tournament", "video"));
  String searchType = "";
  String searchText = "";
  private CloudSearchService apiService;

  /**
   * Closes the soft keyboard tied to the given field's window.
   */
  public static void hideKeyboard(Activity activity, EditText editText) {
    InputMethodManager imm = (InputMethodManager)activity.getSystemService(
        Activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  /**
   * The searchType extra is optional. Without it, onCreate leaves searchType null and a search
   * fills all five rows here.
   */
  public static void start(Context context, String searchType) {
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("searchType", searchType);
    context.startActivity(intent);
  }

  /**
   * Requests at most 11 documents of one content type, newest first. On success the response is
   * cached under contentType and then drawn. Asking for 11 matches SearchAdapter's default cap, so
   * a full page puts the see-all row in slot 11.
   */
  void loadResults(final String contentType) {
    String query = "content_type:'" + contentType + "'";
    String signature = CloudSearchHelper.search(query, searchText, "11");
    progressBar.setVisibility(View.VISIBLE);
    // The signature is built from the same query, text and size that this request sends.
    apiService.searchDocuments(searchText, query, "11", "date desc",
        CloudSearchHelper.currentAmzDate(), signature)
        .enqueue(new Callback<SearchApi.SearchResponse>() {
          // Retrofit on Android delivers these callbacks on the main thread, so views can be
          // changed here directly.
          @Override
          public void onResponse(Call<SearchApi.SearchResponse> call,
              Response<SearchApi.SearchResponse> response) {
            Log.i("SearchActivity", "Something went right.");

            if (isSuccessful(response)) {
              resultsByType.put(contentType, response.body());
              showResults(contentType);
            }

            progressBar.setVisibility(View.GONE);
          }

          @Override
          public void onFailure(Call<SearchApi.SearchResponse> call, Throwable t) {
            Log.e("SearchActivity", t.toString());
            Log.i("SearchActivity", "Something went wrong.");

            progressBar.setVisibility(View.GONE);
          }
        });
  }

  /**
   * An index of -1 means the type is not in searchTypes. The method logs and returns in that case,
   * so the list lookups below never go out of range.
   */
  void showResults(String type) {
    int index = searchTypes.indexOf(type);
    if (index == -1) {
      Log.w("SearchActivity", "invalid search type, shouldn't happen :(");
      return;
    }
    RecyclerView recyclerView = recyclerViews.get(index);
    SearchAdapter adapter = (SearchAdapter)recyclerView.getAdapter();
    if (adapter == null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
          false));
      adapter = new SearchAdapter();
      recyclerView.setAdapter(adapter);

      // LinearSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
      // existing one is cleared first.
      recyclerView.setOnFlingListener(null);
      LinearSnapHelper snapHelper = new LinearSnapHelper();
      snapHelper.attachToRecyclerView(recyclerView);
    }
    SearchApi.SearchResponse results = resultsByType.get(type);

    if (results != null) {
      // searchText is set before setResults, because setResults calls notifyDataSetChanged and the
      // rebound see-all row reads it.
      adapter.setSearchText(searchText);
      adapter.setResults(results);
      recyclerView.setVisibility(View.VISIBLE);
      textViews.get(index).setVisibility(View.VISIBLE);
    }
  }

  /**
   * A non-null searchType skips the inline rows and opens the full list for that one type.
   * Otherwise five requests go out, one per entry in searchTypes, and each fills its row
   * independently.
   */
  void performSearch() {
    searchText = searchEdit.getText().toString();
    hideKeyboard(this, searchEdit);
    if (searchType != null) {
      SeeAllActivity.start(this, searchType, searchText);
    } else {
      for (String type : searchTypes) {
        loadResults(type);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("");

    // getStringExtra returns null when the activity is started without the extra. This replaces
    // the "" default, and performSearch branches on it.
    searchType = getIntent().getStringExtra("searchType");

    apiService = CloudSearchService.retrofit.create(CloudSearchService.class);
    resultsByType = new HashMap<>();

    // Only the key-down Enter event starts a search, so one key press triggers a single search.
    // Returning true consumes it so the field does not also handle it.
    searchEdit.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode
            == KeyEvent.KEYCODE_ENTER)) {

          performSearch();
          return true;
        }
        return false;
      }
    });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.search_menu, menu);
    return true;
  }

  /**
   * Both branches still fall through to the superclass handler.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_search) {
      performSearch();
    }

    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
