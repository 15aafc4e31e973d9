/*
 * Shows a tournament's results in a list with Pro-Angler and Co-Angler tabs. onCreate reads the
 * tournament id and name from the launching intent, sets up the list and tabs, and calls
 * loadResults; every tab switch calls it again. loadResults shows the cached list for the current
 * tab when there is one. Otherwise it requests the list with the stored auth token. A non-empty
 * reply is cached for its tab and shown if that tab is still selected. tabType is the state shared
 * by the tab listener, loadResults and its callback.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.AnglerResult;
import com.milelio.flw.model.ResultsResponse;
import com.milelio.flw.model.SearchApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class ResultsActivity extends FlwActivity {
  /**
   * Per-tab caches, filled only by successful non-empty replies. Null means that tab has not been
   * loaded yet.
   */
  List<AnglerResult> proResults, coResults;
  @BindView(R.id.results_rv)
  RecyclerView resultsRV;
  @BindView(R.id.empty_tv)
  TextView empty;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  /**
   * The selected tab, "pro" or "co". It is sent to the server as the angler type and picks which
   * cache to use.
   */
  String tabType = "pro";

  int tournamentId = 0;
  private String tournamentName;

  /**
   * Launches this screen. onCreate reads both extras back under the same keys.
   */
  public static void start(Context context, int tournamentId, String tournamentName) {
    Intent intent = new Intent(context, ResultsActivity.class);
    intent.putExtra("tournament_id", tournamentId);
    intent.putExtra("tournament_name", tournamentName);
    context.startActivity(intent);
  }

  /**
   * Derives the numeric id by removing every "TRN0" from the hit id: "TRN0123" becomes "123", then
   * 123. A remainder that is not a whole number makes parseInt throw NumberFormatException.
   */
  public static void startFromSummary(Context context, SearchApi.SearchHit summary) {
    start(context, Integer.parseInt(summary.id.replace("TRN0", "")), summary.fields.title);
  }

  public void loadResults() {
    // Cleared first so a message left by the other tab does not sit over a cached or incoming
    // list.
    empty.setVisibility(View.GONE);
    if (tabType.equals("pro") && proResults != null) {
      ResultsAdapter adapter = new ResultsAdapter(this, proResults);
      resultsRV.setAdapter(adapter);
      return;
    } else if (tabType.equals("co") && coResults != null) {
      ResultsAdapter adapter = new ResultsAdapter(this, coResults);
      resultsRV.setAdapter(adapter);
      return;
    }

    SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
    // A missing token is sent as an empty string.
    String authToken = prefs.getString("auth_token", "");
    // The tab asked for; the user may have switched tabs by the time the answer comes.
    final String requestedTab = tabType;

    Call<ResultsResponse> call = ApiService.retrofit.create(ApiService.class).getResults(tournamentId, tabType, authToken);
    call.enqueue(new Callback<ResultsResponse>() {
      @Override
      public void onResponse(Call<ResultsResponse> call, Response<ResultsResponse> response) {
        // An empty list or an error reply is not stored, so coming back to this tab requests it
        // again.
        if (!isSuccessful(response) || response.body().getResults().size() == 0) {
          if (requestedTab.equals(tabType)) empty.setVisibility(View.VISIBLE);
          return;
        }

        if (requestedTab.equals("pro")) {
          proResults = response.body().getResults();
          // Runs only after proResults is set, which hideTabLayout relies on. Once hidden, the tab
          // bar stays gone for this screen.
          hideTabLayout();
        } else {
          coResults = response.body().getResults();
        }
        // A tab left while its request was on its way keeps its list for later, but shows
        // nothing now.
        if (!requestedTab.equals(tabType)) return;

        ResultsAdapter adapter = new ResultsAdapter(ResultsActivity.this, response.body().getResults());
        resultsRV.setAdapter(adapter);
      }

      @Override
      public void onFailure(Call<ResultsResponse> call, Throwable t) {
        // A network failure is only logged. The empty view stays hidden and nothing is cached, so
        // a later switch to this tab tries again.
        Log.i("ResultsActivity", t.toString());
      }
    });
  }

  void hideTabLayout() {
    // Keeps the tabs when the pro list is empty or its first entry has no name. Otherwise it hides
    // the whole tab bar.
    if (proResults.isEmpty() || proResults.get(0).getName() == null) { return; }
    tabLayout.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_results);
    ButterKnife.bind(this);

    setSupportActionBar(findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The title gets a " Results" suffix. Without a name, the toolbar keeps its default title.
    tournamentName = getIntent().getStringExtra("tournament_name");
    if (tournamentName != null) {
      getSupportActionBar().setTitle(tournamentName + " Results");
    }

    // A missing id defaults to 0, which is still sent to the server.
    tournamentId = getIntent().getIntExtra("tournament_id", 0);
    Log.i("ResultsActivity", "" + tournamentId);

    resultsRV.setLayoutManager(new LinearLayoutManager(this));
    resultsRV.setHasFixedSize(true);

    tabLayout.addTab(tabLayout.newTab().setText("Pro-Anglers"));
    tabLayout.addTab(tabLayout.newTab().setText("Co-Anglers"));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the Pro-Anglers tab, added first; any other position maps to "co".
        tabType = tab.getPosition() == 0 ? "pro" : "co";
        loadResults();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) { }

      @Override
      public void onTabReselected(TabLayout.Tab tab) { }
    });

    // Loads the default "pro" tab, since tabType starts as "pro".
    loadResults();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes the screen, and the item is still passed on to the superclass.
    if (item.getItemId() == android.R.id.home) { finish(); }
    return super.onOptionsItemSelected(item);
  }
}
