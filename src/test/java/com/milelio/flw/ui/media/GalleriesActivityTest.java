/*
 * Launches the galleries screen and waits until both the first and fourth circuit lists are
 * visible before reading anything. It checks that the Pro Circuit list holds exactly five gallery
 * names, in order and with no repeats, and that the second circuit holds two. It then checks that
 * tapping a gallery's image starts PhotosActivity with that gallery's name.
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
public class GalleriesActivityTest {
    @Test
    public void showsFiveDistinctGalleriesPerCircuitAndOpensOne() {
        TestSupport.startServer();
        GalleriesActivity activity = launch(GalleriesActivity.class, new Intent());
        RecyclerView pro = activity.findViewById(R.id.circuit_one_rv);
        // The wait names the fourth list as well as the first, so that circuit_two_rv is read only
        // after the later lists have been filled.
        waitUntil(() -> pro.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.circuit_four_rv).getVisibility() == View.VISIBLE);

        assertEquals("Pro Circuit", ((TextView) activity.findViewById(R.id.circuit_one_tv)).getText().toString());
        assertEquals(5, pro.getAdapter().getItemCount());
        // Two days at each of the first two lakes plus one weigh-in; five distinct names in this
        // order confirm that the row neither repeats nor exceeds five.
        String[] expected = {"Lake Okeechobee Day 1", "Lake Okeechobee Day 2", "Kentucky Lake Day 1",
                "Kentucky Lake Day 2", "Potomac River Weigh-in"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(row(pro, i), R.id.search_title));
        }
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.circuit_two_rv)).getAdapter().getItemCount());

        // Row 1 is the second gallery, so the started intent should carry the name Lake Okeechobee
        // Day 2.
        click(row(pro, 1).findViewById(R.id.search_image));
        Intent gallery = nextStarted(activity);
        assertEquals(PhotosActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("Lake Okeechobee Day 2", gallery.getStringExtra("name"));
    }
}
