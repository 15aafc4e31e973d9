/*
 * Checks the live events list two ways: through LiveActivity with its progress bar and row
 * buttons, and through LiveAdapter alone, bound to events fetched synchronously from the same test
 * server. Only the first event is live in the served data, so row 0 carries the watch and
 * leaderboard controls while rows 1 and 2 hide them. Each click is followed by nextStarted, which
 * gives the intent the activity launched, so extras are compared without running the target
 * screens.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.host;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.milelio.flw.R;
import com.milelio.flw.adapters.LiveAdapter;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.TournamentEvent2;
import com.milelio.flw.TestSupport;
import com.milelio.flw.ui.media.VideoActivity;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    @Test
    public void listsUpcomingEventsAndOffersWatchAndLeaderboardOnlyOnTheLiveOne() {
        // The server is started inside each test, as this class has no @Before.
        TestSupport.startServer();
        LiveActivity activity = launch(LiveActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.upcoming_events_rv);
        waitForRows(list, 3);
        // Waiting for the progress bar to go GONE as well as for rows makes sure loading has
        // finished, not only the first binding.
        waitUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        View live = row(list, 0);
        assertEquals("Pro Circuit - Lake Guntersville", text(live, R.id.event_name_tv));
        // Both weigh-in times sit in one TextView, joined by a newline.
        assertEquals("Saturday March 18 2017 3:00 PM\nSunday March 19 2017 4:30 PM", text(live, R.id.weighin_times));
        // Each control is checked on all three rows: visible on the live row, gone on the two
        // upcoming ones.
        for (int id : new int[] {R.id.watch_now_btn, R.id.watch_leader, R.id.leader, R.id.divider1, R.id.divider2}) {
            assertEquals(View.VISIBLE, live.findViewById(id).getVisibility());
            assertEquals(View.GONE, row(list, 1).findViewById(id).getVisibility());
            assertEquals(View.GONE, row(list, 2).findViewById(id).getVisibility());
        }
        assertEquals("Open Circuit - Lake Cumberland", text(row(list, 1), R.id.event_name_tv));
        // The stream address is built from host(), so it matches the host the test server reports
        // rather than a fixed one.
        String stream = "https://" + host() + "/live/302.m3u8";

        click(row(list, 0).findViewById(R.id.watch_now_btn));
        Intent video = nextStarted(activity);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(stream, video.getStringExtra("video_url"));
        assertEquals("Pro Circuit - Lake Guntersville", video.getStringExtra("video_title"));

        // The plain leaderboard button passes an empty video_url, which LeaderboardActivity treats
        // as no stream.
        click(row(list, 0).findViewById(R.id.leader));
        Intent board = nextStarted(activity);
        assertEquals(LeaderboardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(302, board.getIntExtra("tournament_id", 0));
        assertEquals("Lake Guntersville", board.getStringExtra("tournament_name"));
        assertEquals("", board.getStringExtra("video_url"));

        // watch_leader passes the same stream address; only that extra is checked.
        click(row(list, 0).findViewById(R.id.watch_leader));
        assertEquals(stream, nextStarted(activity).getStringExtra("video_url"));
    }

    @Test
    public void liveCardsOfferWatchNowOnlyWhileTheEventRuns() throws IOException {
        TestSupport.startServer();
        // execute() runs the call on the test thread, so the full list is in hand before the
        // adapter is built.
        List<TournamentEvent2> events = ApiService.retrofit.create(ApiService.class).getImpendingEvents("")
                .execute().body().getEventsData().getTournamentEvents();
        // A bare Activity hosts the list, so no LiveActivity code runs; only LiveAdapter's binding
        // and click handling are under test.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new LiveAdapter(activity, events));
        activity.setContentView(list);

        // The third event has not started: its button shows a countdown beginning "Live in " and
        // is disabled, while the running event reads "Watch Now" and is enabled.
        Button later = row(list, 2).findViewById(R.id.watch_now_btn);
        assertTrue(later.getText().toString().startsWith("Live in "));
        assertFalse(later.isEnabled());
        Button live = row(list, 0).findViewById(R.id.watch_now_btn);
        assertEquals("Watch Now", live.getText().toString());
        assertTrue(live.isEnabled());

        // The adapter itself starts the video screen from its host with the stream and event
        // title.
        click(live);
        Intent video = nextStarted(activity);
        assertEquals("https://" + host() + "/live/302.m3u8", video.getStringExtra("video_url"));
        assertEquals("Pro Circuit - Lake Guntersville", video.getStringExtra("video_title"));
    }
}
