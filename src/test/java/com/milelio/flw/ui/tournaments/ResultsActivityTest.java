/*
 * Exercises the results screen for one tournament: two tabs of results in place order, opening a
 * row into DetailResultActivity, keeping each tab's data when tabs change mid-load, and the empty
 * view. Every test runs against the server started in @Before, so the expected names and counts
 * are those served for the given tournament ids. Loading happens off the main thread, so each
 * check waits for rows or visibility before reading.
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
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    @Test
    public void showsProAndCoResultsByPlaceAndOpensOne() {
        // The tournament_name extra becomes the action bar title with " Results" appended.
        ResultsActivity activity = launch(ResultsActivity.class,
                new Intent().putExtra("tournament_id", 302).putExtra("tournament_name", "Lake Guntersville"));
        RecyclerView list = activity.findViewById(R.id.results_rv);

        assertEquals("Lake Guntersville Results", activity.getSupportActionBar().getTitle());
        waitForRows(list, 5);
        View first = row(list, 0);
        assertEquals("1", text(first, R.id.place));
        assertEquals("Riley Banks", text(first, R.id.name));
        assertEquals("78-3", text(first, R.id.score));
        // Place 5 on the last of five rows shows the rows come in place order.
        assertEquals("5", text(row(list, 4), R.id.place));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitForRows(list, 3);
        assertEquals("Sam Ortiz", text(row(list, 0), R.id.name));

        // The intent from the clicked row is launched for real, so its extras are checked through
        // the detail screen's bound views instead of one by one.
        click(row(list, 1));
        Intent detail = nextStarted(activity);
        assertEquals(DetailResultActivity.class.getName(), detail.getComponent().getClassName());
        DetailResultActivity shown = launch(DetailResultActivity.class, detail);
        assertEquals("Lee Park", ((TextView) shown.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Cullman AL", ((TextView) shown.findViewById(R.id.city_and_state_tv)).getText().toString());
        assertEquals("PLACE: 2", ((TextView) shown.findViewById(R.id.place_tv)).getText().toString());
        assertEquals("DAY THREE CATCH: 4", ((TextView) shown.findViewById(R.id.day_three_catch_tv)).getText().toString());
    }

    @Test
    public void aTabLeftWhileLoadingKeepsItsOwnResults() {
        // No tournament_name here; the id alone drives loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class).putExtra("tournament_id", 302);
        ActivityController<ResultsActivity> controller = Robolectric.buildActivity(ResultsActivity.class, intent).create();
        RecyclerView list = controller.get().findViewById(R.id.results_rv);
        TabLayout tabs = controller.get().findViewById(R.id.tab_layout);

        // The second tab is chosen after create but before start, so its feed is shown first while
        // the first tab's feed may still be loading.
        tabs.getTabAt(1).select();
        controller.start().resume().visible();
        waitForRows(list, 3);
        // proResults is read straight from the activity; once it is set, the first tab's answer
        // has arrived although that tab is not on screen.
        waitUntil(() -> controller.get().proResults != null);
        assertEquals("Sam Ortiz", text(row(list, 0), R.id.name));

        // Switching back must show five rows at once, with no wait, so data fetched for a tab left
        // during loading is kept for that tab rather than dropped or shown in the wrong one.
        tabs.getTabAt(0).select();
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aTournamentWithoutResultsOrAnErrorShowsTheEmptyView() {
        // One id yields no results and the other fails; both must end with the empty view visible.
        for (int tournament : new int[] {303, 999}) {
            ResultsActivity activity = launch(ResultsActivity.class, new Intent().putExtra("tournament_id", tournament));
            View empty = activity.findViewById(R.id.empty_tv);

            waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        }
    }
}
