/*
 * Shows tournament circuits for a chosen year in one of the modes schedule, find, results or
 * standings. The mode comes from the "type" extra or, when that is absent, from the "which_one"
 * preference, defaulting to "schedule". Startup fills the year spinner and calls loadTournaments,
 * whose response goes to populateCircuits. Schedule and find then list circuits through
 * TournamentsSchAdapter, while results and standings fill the circuit spinner. A circuit picked
 * there loads either its tournaments into TournamentsResultsAdapter or its divisions into
 * TournamentsStandingsAdapter. The callbacks share selectedYear, circuits and tournamentType, and
 * each request reads the token saved under "auth_token".
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.CategoryNode;
import com.milelio.flw.model.TournamentSummary;
import com.milelio.flw.model.TournamentsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TournamentsScheduleActivity extends FlwActivity {

    /**
     * Filled together with yearValues, so index i of the year spinner maps to yearValues.get(i).
     */
    final ArrayList<String> yearLabels = new ArrayList<>();
    final ArrayList<Integer> yearValues = new ArrayList<>();
    @BindView(R.id.tournaments_schedule_rv)
    RecyclerView tournamentsCircuitsRV;
    @BindView(R.id.year_spinner)
    Spinner yearSpinner;
    @BindView(R.id.circuit_spinner)
    Spinner circuitSpinner;
    /**
     * Starts as the current calendar year. The year spinner listener overwrites it, and it is
     * passed to every adapter and to circuit loads.
     */
    int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Replaced, not cleared, by each populateCircuits call. Circuit spinner positions index into
     * it, so it must stay in step with the spinner's adapter.
     */
    ArrayList<TournamentSummary> circuits = new ArrayList<>();
    private String tournamentType;

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, TournamentsScheduleActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Fetches the circuit's division tree and shows its children. A failed call is only logged,
     * and an unsuccessful response does nothing, so the list keeps its previous adapter. The token
     * falls back to an empty string when none is stored.
     */
    void loadStandings(final TournamentSummary tournament) {
        String token = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE).getString("auth_token", "");

        ApiService.retrofit.create(ApiService.class)
                .getDivision(tournament.getCircuitId(), token)
                .enqueue(new Callback<CategoryNode>() {
                    @Override
                    public void onResponse(Call<CategoryNode> call,
                                  Response<CategoryNode> response) {
                        if (isSuccessful(response)) {
                            List<CategoryNode> children = response.body().getChildren();
                            showStandings(children, tournament);
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryNode> call, Throwable throwable) {
                        Log.e("TournamentsSchedule", throwable.toString());
                    }
                });
    }

    void loadTournaments(Integer year) {
        // A null circuit id sends the response to populateCircuits rather than showResults.
        loadTournamentsByCircuit(year, null);
    }

    /**
     * The circuitId argument decides where the response goes: null rebuilds the circuit list, and
     * a value shows that circuit's tournaments. It is final so the anonymous callback can read it.
     */
    void loadTournamentsByCircuit(Integer year, final Integer circuitId) {
        String token = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE).getString("auth_token", "");
        ApiService.retrofit.create(ApiService.class)
                .getTournaments(100, circuitId, null, year, token)
                .enqueue(new Callback<TournamentsResponse>() {
                    @Override
                    public void onResponse(Call<TournamentsResponse> call, Response<TournamentsResponse> response) {
                        if (isSuccessful(response)) {
                            List<TournamentSummary> list = response.body().getTournaments();
                            // A null tournament list is logged to Crashlytics and the screen is
                            // left unchanged.
                            if (list == null) {
                                com.crashlytics.android.Crashlytics.log("Tournaments getData() is null");
                                return;
                            }
                            if (circuitId != null) {
                                showResults(list);
                            } else {
                                populateCircuits(list);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TournamentsResponse> call, Throwable throwable) {
                        Log.e("TournamentsSchedule", throwable.toString());
                    }
                });
    }

    /**
     * Keeps the first tournament found for each circuit id to stand for that circuit. In results
     * or standings mode, a tournament lacking results or standings is skipped before its id is
     * recorded, so a later tournament of the same circuit can still stand for it. Example in
     * results mode: A (circuit 3, no results), B (circuit 3, results) and C (circuit 1, results)
     * give [C, B] after sorting.
     */
    void populateCircuits(List<TournamentSummary> tournaments) {
        circuits = new ArrayList<>();
        ArrayList<Integer> circuitIds = new ArrayList<>();
        for (TournamentSummary tournament : tournaments) {
            if (!circuitIds.contains(tournament.getCircuitId())) {
                if (!tournament.hasResults() && tournamentType.equals("results")) continue;
                if (!tournament.hasStandings() && tournamentType.equals("standings")) continue;
                circuitIds.add(tournament.getCircuitId());
                circuits.add(tournament);
            }
        }
        // Sorts ascending by circuit id, so list and spinner order follow the id rather than the
        // server's order.
        Collections.sort(circuits,
                new Comparator<TournamentSummary>() {
                    public int compare(TournamentSummary lhs, TournamentSummary rhs) {
                        return lhs.getCircuitId().compareTo(rhs.getCircuitId());
                    }
                });

        // Schedule and find modes list circuits straight away. Results and standings fill the
        // circuit spinner instead.
        if (tournamentType.equals("schedule") || tournamentType.equals("find")) {
            showSchedule(circuits);
            return;
        }
        populateCircuitSpinner();
    }

    /**
     * Replaces the list's adapter with one row per division. The circuit summary goes along so a
     * tap can pass its id and year.
     */
    void showStandings(List<CategoryNode> divisions, final TournamentSummary circuit) {
        TournamentsStandingsAdapter adapter = new TournamentsStandingsAdapter(this, divisions, circuit);

        tournamentsCircuitsRV.setAdapter(adapter);
    }

    void showSchedule(List<TournamentSummary> tournaments) {
        TournamentsSchAdapter adapter = new TournamentsSchAdapter(this, tournaments, tournamentType);
        // TournamentsSchAdapter reads the year only on a tap, so it is set here, before the list
        // is shown.
        adapter.setSelectedYear(selectedYear);
        tournamentsCircuitsRV.setAdapter(adapter);
    }

    /**
     * Keeps only tournaments with results in results mode, or with standings in standings mode. In
     * any other mode the list stays empty. The shown callers reach this only through the circuit
     * spinner in results mode.
     */
    void showResults(List<TournamentSummary> tournaments) {
        List<TournamentSummary> tournamentSummaries = new ArrayList<>();
        if (tournamentType.equals("results")) {
            for (TournamentSummary tournament : tournaments) {
                if (tournament.hasResults()) {
                    tournamentSummaries.add(tournament);
                }
            }
        } else if (tournamentType.equals("standings")) {
            for (TournamentSummary tournament : tournaments) {
                if (tournament.hasStandings()) {
                    tournamentSummaries.add(tournament);
                }
            }
        }
        TournamentsResultsAdapter adapter = new TournamentsResultsAdapter(this, tournamentSummaries);
        adapter.setSelectedYear(selectedYear);

        // set adapter
        tournamentsCircuitsRV.setAdapter(adapter);
    }

    void populateCircuitSpinner() {
        circuitSpinner.setOnItemSelectedListener(null);

        // Built from circuits in the same order, so spinner position n is circuits.get(n).
        ArrayList<String> spinnerArray = new ArrayList<>();
        for (TournamentSummary item : circuits) {
            spinnerArray.add(item.getCircuitName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this, R.layout.spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        circuitSpinner.setAdapter(spinnerArrayAdapter);
        // The circuit spinner becomes visible only in results and standings modes, once a circuit
        // list has arrived.
        circuitSpinner.setVisibility(View.VISIBLE);
        circuitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes circuits directly, which is valid because spinnerArray mirrors
                // circuits.
                TournamentSummary circuit = circuits.get(position);
                if (tournamentType.equals("results")) {
                    loadTournamentsByCircuit(selectedYear, circuit.getCircuitId());
                } else if (tournamentType.equals("standings")) {
                    loadStandings(circuit);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournaments_schedule);
        ButterKnife.bind(this);

        // Each year from 1996 to next year is inserted at the front, so the newest year is at
        // index 0. For a current year Y, index 0 holds Y+1 and index 1 holds Y.
        for (int i = 1996; i <= selectedYear + 1; i++) {
            yearLabels.add(0, Integer.toString(i));
            yearValues.add(0, i);
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, yearLabels);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
        // Index 1 is the current year, which matches the starting value of selectedYear.
        yearSpinner.setSelection(1);

        Intent intent = getIntent();
        tournamentType = intent.getStringExtra("type");

        if (tournamentType == null) {
            SharedPreferences pref = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
            tournamentType = pref.getString("which_one", "schedule");
        }
        // Schedule mode sets no title here, so the toolbar keeps the title it already has.
        if (tournamentType.equals("results")) {
            toolbar.setTitle("Results");
        }
        if (tournamentType.equals("standings")) {
            toolbar.setTitle("Standings");
        }
        if (tournamentType.equals("find")) {
            toolbar.setTitle("Find a Tournament");
        }
        // The toolbar must be installed as the action bar before getSupportActionBar is called on
        // the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tournamentsCircuitsRV.setLayoutManager(new LinearLayoutManager(this));
        tournamentsCircuitsRV.setHasFixedSize(true);

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each year change reloads the circuit list with a null circuit. In results and
                // standings modes this refills the circuit spinner.
                selectedYear = yearValues.get(i);

                // No load starts until a first response has installed an adapter, because onCreate
                // already issues the initial load.
                if (tournamentsCircuitsRV.getAdapter() != null) {
                    loadTournaments(selectedYear);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        loadTournaments(selectedYear);
    }
}
