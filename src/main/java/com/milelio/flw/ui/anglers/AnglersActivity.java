/*
 * Shows the top standings for five circuits, each in its own horizontal list under a fixed title.
 * onCreate sets the titles and layout managers, then loadStandings sends one request per circuit
 * id, all at once. Each response, in whatever order it arrives, is routed by its id to the list at
 * the matching position and given an adapter. The content stays hidden behind the progress bar
 * until every list has an adapter. Tapping a circuit's title or its button opens the detailed
 * standings for that circuit id.
 */
package com.milelio.flw.ui.anglers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.AoyResponse;
import com.milelio.flw.model.Contestant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AnglersActivity extends FlwActivity {

  public static void start(Context context) {
    Intent intent = new Intent(context, AnglersActivity.class);
    context.startActivity(intent);
  }

  @BindView(R.id.scrollView)
  ScrollView scrollView;

  @BindViews({R.id.circuit_one_tv, R.id.circuit_two_tv, R.id.circuit_three_tv, R.id.circuit_four_tv,
      R.id.circuit_five_tv})
  List<TextView> circuitTextViews;
  @BindViews({R.id.circuit_one_rv, R.id.circuit_two_rv, R.id.circuit_three_rv, R.id.circuit_four_rv,
      R.id.circuit_five_rv})
  List<RecyclerView> circuitRecyclerViews;

  private String authToken;
  private ApiService api;

  /**
   * circuitIds, circuitTitles and the bound views share one index order: position 0 is circuit 1,
   * then 3, 2, 14 and 15. The switch in loadStandings and the click handlers hardcode the same
   * pairing, so all of them must change together.
   */
  private static final int[] circuitIds = new int[]{1, 3, 2, 14, 15};
  private static final String[] circuitTitles =
      new String[]{"2017 Angler of the Year Standings", "Costa XYZ Standings",
          "T-H Marine BFL Standings", "Yeti College Fishing", "High School Fishing"};

  /**
   * Each handler passes the id at its own position in circuitIds.
   */
  @OnClick({R.id.view_detail_anglers_ib, R.id.circuit_one_tv}) public void viewDetail() {
    openDetail(1);
  }

  @OnClick({R.id.view_detail_circuit_two_ib, R.id.circuit_two_tv}) public void seeCircuitTwo() {
    openDetail(3);
  }

  @OnClick({R.id.view_detail_circuit_three_ib, R.id.circuit_three_tv}) public void seeCircuitThree() {
    openDetail(2);
  }

  @OnClick({R.id.view_detail_anglers_circuit_four_ib, R.id.circuit_four_tv}) public void seeCircuitFour() {
    openDetail(14);
  }

  @OnClick({R.id.view_detail_anglers_circuit_five_ib, R.id.circuit_five_tv}) public void seeCircuitFive() {
    openDetail(15);
  }

  private void loadStandings() {
    scrollView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    // final lets each callback capture its own circuit id, so it knows which list to fill whatever
    // the order of responses.
    for (final int circuitId : circuitIds) {
      api.getAoy(circuitId, authToken)
          .enqueue(new Callback<AoyResponse>() {
            @Override public void onResponse(Call<AoyResponse> call, Response<AoyResponse> response) {
              // When a response is unsuccessful, that list gets an adapter over an empty list, so
              // the check below still passes once every circuit has answered.
              List<Contestant> aoy = new ArrayList<>();
              if (isSuccessful(response)) {
                aoy = response.body().getAoy();
              }
              TopThreeAdapter adapter = null;
              RecyclerView rv = null;
              // The five cases differ only in the list index they pick.
              switch (circuitId) {
                case 1:
                  rv = circuitRecyclerViews.get(0);
                  adapter = new TopThreeAdapter(AnglersActivity.this, aoy);
                  break;
                case 3:
                  rv = circuitRecyclerViews.get(1);
                  adapter = new TopThreeAdapter(AnglersActivity.this, aoy);
                  break;
                case 2:
                  rv = circuitRecyclerViews.get(2);
                  adapter = new TopThreeAdapter(AnglersActivity.this, aoy);
                  break;
                case 14:
                  rv = circuitRecyclerViews.get(3);
                  adapter = new TopThreeAdapter(AnglersActivity.this, aoy);
                  break;
                case 15:
                  rv = circuitRecyclerViews.get(4);
                  adapter = new TopThreeAdapter(AnglersActivity.this, aoy);
                  break;
                // An id outside the five leaves rv null, so no list is changed.
                default:
                  break;
              }
              if (rv != null) {
                rv.setAdapter(adapter);
              }
              // Reveal the content only once every circuit list has loaded.
              for (RecyclerView list : circuitRecyclerViews) {
                // Adapters are set only in these callbacks, so a list without one means its
                // circuit has not answered yet. Retrofit delivers these callbacks on the Android
                // main thread, so this check does not run at the same time as another response.
                if (list.getAdapter() == null) return;
              }
              progressBar.setVisibility(View.GONE);
              scrollView.setVisibility(View.VISIBLE);
            }

            // A failure hides the progress bar and shows the lists that have loaded.
            @Override public void onFailure(Call<AoyResponse> call, Throwable t) {
              Log.i("AnglersActivity", t.toString());
              progressBar.setVisibility(View.GONE);
              scrollView.setVisibility(View.VISIBLE);
            }
          });
    }
  }

  /**
   * Starts DetailedAnglersActivity with the circuit id as the int extra "id".
   */
  public void openDetail(int circuitId) {
    Intent intent = new Intent(this, DetailedAnglersActivity.class);
    intent.putExtra("id", circuitId);
    startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_anglers_activty);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The token and the service are kept in fields because all five requests in loadStandings
    // reuse them.
    authToken = this.getSharedPreferences("flw_preferences", Context.MODE_PRIVATE).getString("auth_token", "");
    api = ApiService.retrofit.create(ApiService.class);

    // Titles are set by index, so circuitTitles must not be longer than the five bound text views.
    for (int i = 0, length = circuitTitles.length; i < length; i++) {
      circuitTextViews.get(i).setText(circuitTitles[i]);
    }

    for (RecyclerView rv : circuitRecyclerViews) {
      LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
      rv.setLayoutManager(lm);
      // Layout managers are set here before any adapter exists; the adapters are attached later,
      // in the callbacks.
      rv.setHasFixedSize(true);
    }

    loadStandings();
  }
}
