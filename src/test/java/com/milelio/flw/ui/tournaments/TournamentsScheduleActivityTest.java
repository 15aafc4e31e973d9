/*
 * Tests the schedule screen in its four modes, chosen by the "type" extra or, failing that, by the
 * mode saved in shared preferences. schedule and find list the year's circuits and open
 * CircuitScheduleActivity; results and standings show a circuit spinner and list that circuit's
 * tournaments or divisions, opening ResultsActivity or StandingsActivity. assertRows waits for the
 * expected count and then compares circuit_name_tv row by row, so each list's order is checked
 * too.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import java.time.Year;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TournamentsScheduleActivityTest {
    private static final int YEAR = Year.now().getValue();

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    private static TournamentsScheduleActivity open(String type) {
        return launch(TournamentsScheduleActivity.class, new Intent().putExtra("type", type));
    }

    private static void assertRows(RecyclerView list, String... texts) {
        // Waits for the expected row count first, then compares each row's text in order.
        waitForRows(list, texts.length);
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], text(row(list, i), R.id.circuit_name_tv));
        }
    }

    @Test
    public void scheduleListsTheYearsCircuitsByIdAndOpensOne() {
        TournamentsScheduleActivity activity = open("schedule");
        RecyclerView list = activity.findViewById(R.id.tournaments_schedule_rv);

        // Circuits are listed by id, so the second row is the circuit with id 2.
        assertRows(list, "Pro Circuit", "Weekend Series", "Open Circuit");
        // In schedule mode the circuit spinner stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.circuit_spinner).getVisibility());
        click(row(list, 1));
        Intent circuit = nextStarted(activity);
        assertEquals(CircuitScheduleActivity.class.getName(), circuit.getComponent().getClassName());
        assertEquals(2, circuit.getIntExtra("circuit_id", 0));
        assertEquals("Weekend Series", circuit.getStringExtra("circuit_name"));
        // The current year and the mode travel with the circuit to the next screen.
        assertEquals(YEAR, circuit.getIntExtra("year", 0));
        assertEquals("schedule", circuit.getStringExtra("type"));
    }

    @Test
    public void findListsTheCircuitsUnderItsOwnTitle() {
        TournamentsScheduleActivity activity = open("find");
        RecyclerView list = activity.findViewById(R.id.tournaments_schedule_rv);

        // find mode shows the same circuits under its own toolbar title and passes "find" on.
        assertEquals("Find a Tournament", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertRows(list, "Pro Circuit", "Weekend Series", "Open Circuit");
        click(row(list, 0));
        assertEquals("find", nextStarted(activity).getStringExtra("type"));
    }

    @Test
    public void storedModeIsUsedWithoutATypeAndTheYearSpinnerReloads() {
        // commit() writes synchronously, so the mode is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("flw_preferences", Context.MODE_PRIVATE).edit()
                .putString("which_one", "schedule").commit();
        TournamentsScheduleActivity activity = launch(TournamentsScheduleActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.tournaments_schedule_rv);
        assertRows(list, "Pro Circuit", "Weekend Series", "Open Circuit");

        ((Spinner) activity.findViewById(R.id.year_spinner)).setSelection(2);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertRows(list, "Pro Circuit", "Campus Circuit");
    }

    @Test
    public void resultsChoosesACircuitAndListsItsTournamentsWithResults() {
        TournamentsScheduleActivity activity = open("results");
        RecyclerView list = activity.findViewById(R.id.tournaments_schedule_rv);
        Spinner circuits = activity.findViewById(R.id.circuit_spinner);

        // The circuit spinner only becomes visible once its three circuits have loaded.
        waitUntil(() -> circuits.getVisibility() == View.VISIBLE);
        assertEquals(3, circuits.getAdapter().getCount());
        assertEquals("Results", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Results rows join the lake name and the tournament's start date.
        assertRows(list, "Lake Okeechobee - February 2, " + YEAR, "Lake Guntersville - March 16, " + YEAR);

        // Spinner position 2 selects the third circuit; its one tournament with results has id 311
        // and is passed on with the lake name alone.
        circuits.setSelection(2);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertRows(list, "Lake Cumberland - April 6, " + YEAR);
        click(row(list, 0));
        Intent results = nextStarted(activity);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(311, results.getIntExtra("tournament_id", 0));
        assertEquals("Lake Cumberland", results.getStringExtra("tournament_name"));
    }

    @Test
    public void standingsListsTheCircuitsDivisionsAndOpensOne() {
        TournamentsScheduleActivity activity = open("standings");
        RecyclerView list = activity.findViewById(R.id.tournaments_schedule_rv);
        Spinner circuits = activity.findViewById(R.id.circuit_spinner);
        waitUntil(() -> circuits.getVisibility() == View.VISIBLE);

        // Here position 2 maps to circuit id 3, whose first division has id 31; both go on with
        // the current year.
        circuits.setSelection(2);
        assertRows(list, "Central", "Southern");
        click(row(list, 0));
        Intent standings = nextStarted(activity);
        assertEquals(StandingsActivity.class.getName(), standings.getComponent().getClassName());
        assertEquals(3, standings.getIntExtra("circuit_id", 0));
        assertEquals(31, standings.getIntExtra("division_id", 0));
        assertEquals(YEAR, standings.getIntExtra("tournament_year", 0));
    }
}
