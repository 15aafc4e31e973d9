/*
 * Opens channel 9 and pages from 10 to 13 videos by reaching the last loaded row, then checks the
 * eleventh title. It also checks that tapping a video's image starts VideoActivity with that
 * video's stream URL and title.
 */
package com.milelio.flw.ui.media;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.host;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    @Test
    public void pagesTheChannelAndOpensAVideo() {
        TestSupport.startServer();
        VideosActivity activity = launch(VideosActivity.class, new Intent().putExtra("channel_id", 9));
        RecyclerView list = activity.findViewById(R.id.videos_rv);

        waitForRows(list, 10);
        // Row 9 ends the first page; the channel has 13 videos, so the second page adds three.
        row(list, 9);
        waitForRows(list, 13);
        assertEquals("Tournament recap part 11", text(row(list, 10), R.id.search_title));

        click(row(list, 1).findViewById(R.id.search_image));
        Intent video = nextStarted(activity);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The URL is built from host(), so it follows the server the list was loaded from; the
        // video in row 1 is expected to be v502.
        assertEquals("https://" + host() + "/media/v502.m3u8", video.getStringExtra("video_url"));
        assertEquals("Tournament recap part 2", video.getStringExtra("video_title"));
    }
}
