/*
 * Covers the tournaments landing screen: a hero pager with one page and one indicator dot per
 * upcoming event, and a five-row menu. Four menu rows open the schedule screen in a mode and save
 * that mode in shared preferences; the fifth opens live events but first routes through login.
 * @Before starts the server, launches the activity and keeps it and its menu list in fields for
 * every test.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.ui.user.LoginActivity;
import com.milelio.flw.ui.user.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentsActivityTest {
    private TournamentsActivity activity;
    private RecyclerView menu;

    @Before
    public void startLanding() {
        TestSupport.startServer();
        activity = launch(TournamentsActivity.class, new Intent());
        menu = activity.findViewById(R.id.recyclerView);
    }

    /**
     * Returns the resource id the dot's drawable was created from, so selected and unselected dots
     * can be told apart.
     */
    private int dot(int index) {
        ImageView dot = (ImageView) ((LinearLayout) activity.findViewById(R.id.viewPagerCountDots)).getChildAt(index);
        return shadowOf(dot.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagerHasAPageAndADotPerUpcomingEventAndTheDotFollowsThePage() {
        ViewPager pager = activity.findViewById(R.id.hero_images_vp);
        // The pager gets its adapter only once the upcoming events load.
        waitUntil(() -> pager.getAdapter() != null);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.viewPagerCountDots)).getChildCount());
        assertEquals(R.drawable.selected_item_dot, dot(0));
        assertEquals(R.drawable.non_selected_item_dot, dot(1));

        // Moving to page 2 must move the selected dot with it and leave dot 0 unselected.
        pager.setCurrentItem(2);
        assertEquals(R.drawable.non_selected_item_dot, dot(0));
        assertEquals(R.drawable.selected_item_dot, dot(2));
    }

    @Test
    public void menuRowsOpenTheirScreensAndStoreTheMode() {
        // titles has five entries and modes four: the last row is checked apart because it opens a
        // different screen.
        String[] titles = {"Schedule", "Find a Tournament", "Results", "Standings", "FLW Live"};
        String[] modes = {"schedule", "find", "results", "standings"};
        assertEquals(5, menu.getAdapter().getItemCount());
        for (int i = 0; i < modes.length; i++) {
            assertEquals(titles[i], text(row(menu, i), R.id.home_title_tv));
            click(row(menu, i));
            Intent opened = nextStarted(activity);
            assertEquals(TournamentsScheduleActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(modes[i], opened.getStringExtra("type"));
            // The mode is saved under "which_one" in "flw_preferences", the same key
            // TournamentsScheduleActivityTest sets to launch without a type.
            assertEquals(modes[i], activity.getSharedPreferences("flw_preferences", Context.MODE_PRIVATE)
                    .getString("which_one", null));
        }
        assertEquals(titles[4], text(row(menu, 4), R.id.home_title_tv));
    }

    @Test
    public void liveRowOpensLiveEventsOnceTheUserLogsInFromIt() {
        // Without a login the live row opens LoginActivity; logIn completes the login from that
        // intent and the test waits for that screen to finish.
        click(row(menu, 4));
        Intent opened = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        LoginActivity login = LoginActivityTest.logIn(opened, "angler1", "bass-2017");
        waitUntil(login::isFinishing);

        // Once logged in, the same row goes straight to LiveActivity, so the login state outlives
        // the login screen.
        click(row(menu, 4));
        assertEquals(LiveActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
