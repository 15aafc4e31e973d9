/*
 * Opens CircuitScheduleActivity for a circuit, the current year and a mode. It checks the toolbar
 * title, the first tournament's name, place and date, and what tapping a row opens in each mode:
 * find opens TournamentDetailActivity, results opens ResultsActivity, and standings opens
 * StandingsActivity with a division id. A circuit with no tournaments shows the empty view instead
 * of rows.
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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import java.time.Year;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircuitScheduleActivityTest {
    /**
     * Read from the clock so that the year passed to the activity and the expected date text agree
     * in whatever year the tests run.
     */
    private static final int YEAR = Year.now().getValue();

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    /**
     * Every launch passes the circuit name Pro Circuit and the current year; only the circuit id
     * and the mode vary.
     */
    private static CircuitScheduleActivity open(int circuit, String type) {
        return launch(CircuitScheduleActivity.class, new Intent().putExtra("circuit_id", circuit)
                .putExtra("circuit_name", "Pro Circuit").putExtra("year", YEAR).putExtra("type", type));
    }

    /** Taps the first row of circuit 1 in the mode and returns what it opened. */
    private static Intent tapFirst(String type) {
        // A fresh activity is opened for each mode, since each tap starts a new screen from the
        // same first row.
        CircuitScheduleActivity activity = open(1, type);
        RecyclerView list = activity.findViewById(R.id.tournaments_rv);
        waitForRows(list, 3);
        // Here the whole row is the tap target, not an image inside it.
        click(row(list, 0));
        return nextStarted(activity);
    }

    @Test
    public void listsTheCircuitsTournamentsOfTheYear() {
        CircuitScheduleActivity activity = open(1, "schedule");
        RecyclerView list = activity.findViewById(R.id.tournaments_rv);

        assertEquals("Pro Circuit Tournaments", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        waitForRows(list, 3);
        View first = row(list, 0);
        assertEquals("Lake Okeechobee", text(first, R.id.tournament_name_tv));
        assertEquals("Clewiston, FL", text(first, R.id.tournament_address_tv));
        // The date is written as the full month name, the day, a comma and the year, e.g. February
        // 2, followed by the year the test runs in.
        assertEquals("February 2, " + YEAR, text(first, R.id.tournament_date_tv));
    }

    @Test
    public void aRowOpensDetailsResultsOrStandingsByMode() {
        Intent detail = tapFirst("find");
        assertEquals(TournamentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("tournament_id", 0));
        assertEquals("Lake Okeechobee", detail.getStringExtra("tournament_name"));

        Intent results = tapFirst("results");
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(301, results.getIntExtra("tournament_id", 0));

        Intent standings = tapFirst("standings");
        assertEquals(StandingsActivity.class.getName(), standings.getComponent().getClassName());
        // Standings are opened by division rather than by tournament, so this intent carries
        // division_id 11.
        assertEquals(11, standings.getIntExtra("division_id", 0));
    }

    @Test
    public void aCircuitWithoutTournamentsShowsTheEmptyView() {
        // Circuit 15 is expected to have no tournaments this year, so only the empty view should
        // appear.
        CircuitScheduleActivity activity = open(15, "schedule");
        View empty = activity.findViewById(R.id.empty_tv);

        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }
}
