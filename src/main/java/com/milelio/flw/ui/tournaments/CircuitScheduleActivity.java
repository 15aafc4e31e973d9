/*
 * Shows one circuit's tournaments for a year as a list. The static start method packs the circuit
 * id, name, year and schedule type into an intent, and onCreate reads them back under the same
 * keys. onCreate then sets the toolbar title and requests the tournaments with the token kept in
 * the private flw_preferences file. When the answer arrives, an empty list reveals the empty-state
 * text; otherwise a ScheduleAdapter receives the tournaments together with the schedule type.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.milelio.flw.adapters.ScheduleAdapter;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.TournamentSummary;
import com.milelio.flw.model.TournamentsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.List;

public class CircuitScheduleActivity extends FlwActivity {

    @BindView(R.id.tournaments_rv) RecyclerView tournamentsRV;
    @BindView(R.id.empty_tv) TextView empty;

    /**
     * Passed unchanged to ScheduleAdapter; falls back to "schedule" when the launching intent
     * carries no type.
     */
    private String scheduleType;
    private String circuitName;
    private int circuitId;

    /**
     * circuitId is unboxed into an int extra, so a null value throws NullPointerException before
     * the activity starts; the extra keys written here must match the ones onCreate reads.
     */
    public static void start(Context context, Integer circuitId, String name, int year, String type) {
        Intent intent = new Intent(context, CircuitScheduleActivity.class);
        intent.putExtra("circuit_id", circuitId);
        intent.putExtra("circuit_name", name);
        intent.putExtra("year", year);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division_tournament);
        ButterKnife.bind(this);
        circuitId = getIntent().getIntExtra("circuit_id", 0);
        circuitName = getIntent().getStringExtra("circuit_name");
        // Without a year extra the current calendar year is used, but start always supplies one.
        int year = getIntent().getIntExtra("year", Calendar.getInstance().get(Calendar.YEAR));
        scheduleType = getIntent().getStringExtra("type");

        if (scheduleType == null) {
            scheduleType = "schedule";
        }

        // String concatenation turns a missing circuit_name extra into the title "null
        // Tournaments".
        toolbar.setTitle(circuitName + " Tournaments");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tournamentsRV.setHasFixedSize(true);
        tournamentsRV.setLayoutManager(new LinearLayoutManager(this));

        SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
        String authToken = preferences.getString("auth_token", "");

        ApiService api = ApiService.retrofit.create(ApiService.class);

        // Nothing is shown until this request answers; an unsuccessful response returns early and
        // leaves the list blank.
        api.getTournaments(100, circuitId, null, year, authToken).enqueue(new Callback<TournamentsResponse>() {
            @Override
            public void onResponse(Call<TournamentsResponse> call, Response<TournamentsResponse> response) {
                if (!isSuccessful(response)) return;
                List<TournamentSummary> tournaments = response.body().getTournaments();

                // An empty list only makes the empty-state text visible; no adapter is set, so the
                // list stays blank.
                if (tournaments.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    return;
                }

                ScheduleAdapter adapter = new ScheduleAdapter(CircuitScheduleActivity.this, tournaments, scheduleType);
                tournamentsRV.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<TournamentsResponse> call, Throwable t) {
                // Failures are only logged, so the screen shows neither a list nor the empty-state
                // text.
                Log.e("DivisionTournament", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled because true is returned for all of them; only Up
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
