/*
 * Drives the leaderboard screen through Robolectric against the server that startServer launches,
 * checking the two result feeds, the optional HLS player and the timed reload. build packs the
 * tournament extras every test shares and leaves the lifecycle to each test, so a test can stop
 * before resume, or pause and resume later. Reloads are detected by adapter identity: each load
 * sets a new adapter, so a changed reference means a fresh fetch and an unchanged one means none
 * was applied. settle bridges the real network threads and the paused main looper.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    /**
     * An empty video_url asks for the list alone; any other value is taken as a stream address for
     * the player view.
     */
    private static ActivityController<LeaderboardActivity> build(String videoUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderboardActivity.class)
                .putExtra("tournament_id", 302).putExtra("tournament_name", "Lake Guntersville")
                .putExtra("video_url", videoUrl);
        return Robolectric.buildActivity(LeaderboardActivity.class, intent);
    }

    @Test
    public void showsTheFeedsByPlaceAndReloadsThemAfterTheDelay() {
        // setup() runs create, start, resume and visible, so loading has already begun when the
        // views are read.
        LeaderboardActivity activity = build("").setup().get();
        RecyclerView list = activity.findViewById(R.id.results_rv);

        assertEquals("Lake Guntersville Results", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.player_view).getVisibility());
        waitForRows(list, 5);
        View first = row(list, 0);
        assertEquals("1", text(first, R.id.place));
        assertEquals("Riley Banks", text(first, R.id.name));
        assertEquals("78-3", text(first, R.id.score));
        assertEquals("Avery Stone", text(row(list, 1), R.id.name));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForRows(list, 3);
        assertEquals("Sam Ortiz", text(row(list, 0), R.id.name));

        // The adapter is captured before the clock moves. idleFor advances the looper 30 seconds,
        // which the test takes as the reload delay, and the new adapter must still have three
        // rows, so a reload keeps the second tab selected.
        RecyclerView.Adapter before = list.getAdapter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30000));
        waitUntil(() -> list.getAdapter() != before);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void playsTheStreamWhenGivenAndPauseStopsPlayerAndRefreshes() throws InterruptedException {
        // With a stream address the player view is visible and gets an HLS source with
        // playWhenReady set.
        ActivityController<LeaderboardActivity> controller = build("https://127.0.0.1/live/302.m3u8").setup();
        LeaderboardActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.results_rv);
        SimpleExoPlayer player = ((SimpleExoPlayerView) activity.findViewById(R.id.player_view)).getPlayer();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_view).getVisibility());
        assertTrue(player.getMediaSource() instanceof HlsMediaSource);
        assertTrue(player.getPlayWhenReady());
        waitForRows(list, 5);

        // Pausing must release the player; settle then lets answers already in flight land, so the
        // adapter snapshot taken next is stable.
        controller.pause();
        assertTrue(player.isReleased());
        settle();
        RecyclerView.Adapter before = list.getAdapter();
        // Sixty seconds, twice the reload delay, pass while paused and the adapter must stay the
        // same object, so no reload is applied while the screen is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        settle();
        assertSame(before, list.getAdapter());

        // Resume builds a new player rather than reusing the released one, and reloading starts
        // again.
        controller.resume();
        SimpleExoPlayer again = ((SimpleExoPlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        assertTrue(again != player && !again.isReleased() && again.getPlayWhenReady());
        waitUntil(() -> list.getAdapter() != before);
    }

    @Test
    public void feedUrlsAnsweredBeforeTheScreenIsResumedLoadOnlyOnResume() throws InterruptedException {
        // Stops at start(), so the screen is created and started but never resumed.
        ActivityController<LeaderboardActivity> controller = build("").create().start();
        RecyclerView list = controller.get().findViewById(R.id.results_rv);

        // Answers that arrive before resume are held back: even after settling and 60 seconds of
        // looper time no adapter is set.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        settle();
        assertNull(list.getAdapter());

        // Only once resumed does the first tab show its five rows.
        controller.resume();
        waitForRows(list, 5);
    }

    /** Lets calls already on their way answer. */
    private static void settle() throws InterruptedException {
        // The real sleep gives background network threads 500 ms to answer; idle() then runs what
        // they posted to the paused main looper, which is why callers declare
        // InterruptedException.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
