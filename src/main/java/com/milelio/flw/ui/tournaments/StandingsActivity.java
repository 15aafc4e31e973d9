/*
 * Shows season standings for one circuit, division and year in a list with Pro-Angler and
 * Co-Angler tabs. onCreate reads those three values from the intent and calls loadStandings; every
 * tab switch calls it again. loadStandings reuses the cached list for the current tab or requests
 * it with the stored auth token. A successful reply is cached per tab but shown only if its tab is
 * still selected. A failure shows the empty view for the current tab.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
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
import com.milelio.flw.model.Standing;
import com.milelio.flw.model.StandingsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.List;

public class StandingsActivity extends FlwActivity {
  /**
   * Per-tab caches; null means not yet loaded successfully. A successful empty reply is cached
   * too, so it is not requested again.
   */
  List<Standing> proStandings, coStandings;

  @BindView(R.id.standings_rv)
  RecyclerView standingsRV;
  @BindView(R.id.empty_tv)
  TextView empty;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  /**
   * Current tab, "pro" or "co". The callbacks compare it with the tab they asked for.
   */
  String tabType = "pro";
  int tournamentYear = 0;

  private int circuitId;
  private int divisionId;

  void loadStandings() {
    // Hidden before either showing a cache or starting a request, so a message left by the other
    // tab does not linger.
    empty.setVisibility(View.GONE);
    if (tabType.equals("pro") && proStandings != null) {
      StandingsAdapter adapter = new StandingsAdapter(this, proStandings);
      standingsRV.setAdapter(adapter);
      return;
    } else if (tabType.equals("co") && coStandings != null) {
      StandingsAdapter adapter = new StandingsAdapter(this, coStandings);
      standingsRV.setAdapter(adapter);
      return;
    }

    SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
    String authToken = prefs.getString("auth_token", "");
    // The tab asked for; the user may have switched tabs by the time the answer comes.
    final String requestedTab = tabType;

    // circuitId, divisionId, year, anglerType, authToken
    Call<StandingsResponse> call = ApiService.retrofit.create(ApiService.class).getStandings(circuitId, divisionId, tournamentYear, tabType, authToken);
    call.enqueue(new Callback<StandingsResponse>() {
      @Override
      public void onResponse(Call<StandingsResponse> call, Response<StandingsResponse> response) {
        // When isSuccessful is false or the call fails, the empty view is shown and nothing is
        // stored, so the next switch to this tab requests again.
        if (isSuccessful(response)) {
          // An empty list still counts as success: it is cached and shown as zero rows, with the
          // empty view left hidden.
          List<Standing> standings = response.body().getStandings();
          if (requestedTab.equals("pro")) {
            proStandings = standings;
          } else {
            coStandings = standings;
          }
          // A tab left while its request was on its way keeps its list for later, but shows
          // nothing now.
          if (!requestedTab.equals(tabType)) return;
          StandingsAdapter adapter = new StandingsAdapter(StandingsActivity.this, standings);
          standingsRV.setAdapter(adapter);
        } else if (requestedTab.equals(tabType)) {
          empty.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFailure(Call<StandingsResponse> call, Throwable t) {
        // Logs both the stack trace and the message.
        t.printStackTrace();
        Log.i("StandingsActivity", "Standings: "+t.getLocalizedMessage());
        if (requestedTab.equals(tabType)) empty.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_standings);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Missing circuit or division ids default to 0. A missing year defaults to the device's
    // current calendar year.
    circuitId = getIntent().getIntExtra("circuit_id", 0);
    divisionId = getIntent().getIntExtra("division_id", 0);
    tournamentYear = getIntent().getIntExtra("tournament_year", Calendar.getInstance().get(Calendar.YEAR));

    standingsRV.setLayoutManager(new LinearLayoutManager(this));
    standingsRV.setHasFixedSize(true);

    tabLayout.addTab(tabLayout.newTab().setText("Pro-Anglers"));
    tabLayout.addTab(tabLayout.newTab().setText("Co-Anglers"));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is Pro-Anglers, added first; anything else means "co".
        tabType = tab.getPosition() == 0 ? "pro" : "co";
        loadStandings();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) { }

      @Override
      public void onTabReselected(TabLayout.Tab tab) { }
    });

    // Loads the default "pro" tab, since tabType starts as "pro".
    loadStandings();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) { finish(); }
    // Returns true for every item, so no menu item reaches the superclass handler.
    return true;
  }
}
