/*
 * Launches the media screen and waits until the channel rows checked here and the photos row are
 * all visible. It then checks the row titles, that rv4 and tv5 stay hidden, the item counts of the
 * first two rows, and where taps lead. The last item of a channel row opens VideosActivity for
 * that channel, and the last photo item opens GalleriesActivity, so both kinds of row end in a
 * see-all card.
 */
package com.milelio.flw.ui.media;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    @Test
    public void showsChannelsWithVideosAndPhotosAndTheirSeeAllCards() {
        TestSupport.startServer();
        MediaActivity activity = launch(MediaActivity.class, new Intent());
        // rv4 is left out of the wait because it is expected to stay GONE, so waiting for it to
        // become visible would never succeed.
        int[] shown = {R.id.rv1, R.id.rv2, R.id.rv3, R.id.rv6, R.id.photos_rv};
        waitUntil(() -> {
            for (int id : shown) {
                if (activity.findViewById(id).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });

        assertEquals("Latest Videos", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        assertEquals("Podcasts", ((TextView) activity.findViewById(R.id.tv6)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rv4).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv5).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photos_tv).getVisibility());

        RecyclerView latest = activity.findViewById(R.id.rv1);
        // Five items in the latest row, of which the fifth is the card tapped below.
        assertEquals(5, latest.getAdapter().getItemCount());
        assertEquals("Tournament recap part 1", text(row(latest, 0), R.id.search_title));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv2)).getAdapter().getItemCount());

        // Index 4 is the last item, and tapping it opens the channel's full list with channel_id 9
        // rather than playing a single video.
        click(row(latest, 4).findViewById(R.id.search_title));
        Intent channel = nextStarted(activity);
        assertEquals(VideosActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(9, channel.getIntExtra("channel_id", 0));

        RecyclerView photos = activity.findViewById(R.id.photos_rv);
        assertEquals("Lake Okeechobee Day 1", text(row(photos, 0), R.id.search_title));
        // Tapping the last photo item opens the whole galleries screen, not one gallery.
        click(row(photos, 4).findViewById(R.id.search_title));
        assertEquals(GalleriesActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
