/*
 * Checks that VideoActivity chooses the player's source from the URL. An .m3u8 URL plays through
 * an HlsMediaSource with the sound-only image hidden, and an .mp3 URL plays as a single-file
 * ExtractorMediaSource with that image shown. It also checks that pausing releases the player and
 * that resuming builds a new player that plays the same URL.
 */
package com.milelio.flw.ui.media;

import static com.milelio.flw.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.milelio.flw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * Builds the explicit intent that both tests launch with; the title extra is what the action
     * bar is expected to show.
     */
    private static Intent play(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("video_url", url).putExtra("video_title", "Day one");
    }

    @Test
    public void streamPlaysAsHlsAndIsReleasedOnPause() {
        // An ActivityController is used instead of launch so that the test can drive pause and
        // resume itself.
        ActivityController<VideoActivity> controller =
                Robolectric.buildActivity(VideoActivity.class, play("https://127.0.0.1/media/v1.m3u8")).setup();
        VideoActivity activity = controller.get();
        SimpleExoPlayer player = ((SimpleExoPlayerView) activity.findViewById(R.id.player_view)).getPlayer();

        assertEquals("Day one", activity.getSupportActionBar().getTitle());
        assertTrue(player.getMediaSource() instanceof HlsMediaSource);
        assertEquals("https://127.0.0.1/media/v1.m3u8", player.getMediaSource().getUri().toString());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, activity.findViewById(R.id.sound_only).getVisibility());

        controller.pause();
        assertTrue(player.isReleased());

        controller.resume();
        // The main looper is idled after resume so that any work it queued runs before the new
        // player is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The player is fetched again from the view because the released one is replaced, not
        // restarted.
        SimpleExoPlayer again = ((SimpleExoPlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertTrue(!again.isReleased() && again.getPlayWhenReady());
        assertEquals("https://127.0.0.1/media/v1.m3u8", again.getMediaSource().getUri().toString());
    }

    @Test
    public void mp3PlaysAsOneFileWithTheSoundOnlyImage() {
        VideoActivity activity = launch(VideoActivity.class, play("https://127.0.0.1/media/v20.mp3"));
        SimpleExoPlayer player = ((SimpleExoPlayerView) activity.findViewById(R.id.player_view)).getPlayer();

        assertTrue(player.getMediaSource() instanceof ExtractorMediaSource);
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sound_only).getVisibility());
    }
}
