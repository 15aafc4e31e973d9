/*
 * Tests the standings screen for a circuit, division and year: points per tab, opening an angler,
 * a null entry in the list, keeping each tab's data across a mid-load switch, and the empty view.
 * standings builds the intent every test uses, with the year read from the clock. Checks wait for
 * rows or visibility because the standings load off the main thread.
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.ui.anglers.AnglerDetailActivity;

import java.time.Year;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StandingsActivityTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    private static Intent standings(int circuit, int division) {
        return new Intent(RuntimeEnvironment.getApplication(), StandingsActivity.class).putExtra("circuit_id", circuit)
                .putExtra("division_id", division).putExtra("tournament_year", Year.now().getValue());
    }

    @Test
    public void showsRankingAndPointsPerTabAndOpensTheAngler() {
        // Circuit 1, division 11 gives four rows on the first tab and two on the second.
        StandingsActivity activity = launch(StandingsActivity.class, standings(1, 11));
        RecyclerView list = activity.findViewById(R.id.standings_rv);

        waitForRows(list, 4);
        View second = row(list, 1);
        assertEquals("2", text(second, R.id.place));
        assertEquals("Casey Lane", text(second, R.id.name));
        // The score view holds the points total as plain text.
        assertEquals("388", text(second, R.id.score));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForRows(list, 2);
        assertEquals("Reese Ward", text(row(list, 0), R.id.name));

        click(row(list, 1));
        Intent angler = nextStarted(activity);
        assertEquals(AnglerDetailActivity.class.getName(), angler.getComponent().getClassName());
        // Angler id 2010 belongs to the second row of the second tab.
        assertEquals(2010, angler.getIntExtra("id", 0));

        // A list holding one null replaces the adapter; clicking that row must start nothing and
        // not fail, so the adapter's click path has to tolerate a missing entry.
        list.setAdapter(new StandingsAdapter(activity, Collections.singletonList(null)));
        click(row(list, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTabLeftWhileLoadingKeepsItsOwnStandings() {
        ActivityController<StandingsActivity> controller = Robolectric.buildActivity(StandingsActivity.class, standings(1, 11)).create();
        RecyclerView list = controller.get().findViewById(R.id.standings_rv);
        TabLayout tabs = controller.get().findViewById(R.id.tab_layout);

        // As in the results test, the second tab is selected before start so its feed is shown
        // first.
        tabs.getTabAt(1).select();
        controller.start().resume().visible();
        waitForRows(list, 2);
        // proStandings turning non-null shows the first tab's answer has arrived while hidden.
        waitUntil(() -> controller.get().proStandings != null);
        assertEquals("Reese Ward", text(row(list, 0), R.id.name));

        tabs.getTabAt(0).select();
        // Four rows straight after the switch, with no wait, prove the hidden tab's data was kept.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aDivisionWithoutStandingsShowsTheEmptyView() {
        // Circuit 3, division 32 has no standings, so only the empty view should appear.
        StandingsActivity activity = launch(StandingsActivity.class, standings(3, 32));
        View empty = activity.findViewById(R.id.empty_tv);

        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }
}
