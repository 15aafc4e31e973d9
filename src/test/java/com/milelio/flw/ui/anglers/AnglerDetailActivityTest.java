/*
 * Robolectric tests of AnglerDetailActivity against the app's server data. The first test covers
 * the full profile of angler 2001: stats, carousels, results grouped by division, and taps through
 * to other screens. The others cover a hidden carousel for angler 2002 and an unknown id 99 that
 * never leaves the loading state. open launches the activity with the id extra and waits until the
 * content scroll view is shown, which the tests treat as loading being done.
 */
package com.milelio.flw.ui.anglers;

import static com.milelio.flw.TestSupport.bitmapWidth;
import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.ui.media.VideosActivity;
import com.milelio.flw.ui.news.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnglerDetailActivityTest {
    /**
     * Runs before each test, so every screen finds the server up.
     */
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    private static AnglerDetailActivity open(int id) {
        AnglerDetailActivity activity = launch(AnglerDetailActivity.class, new Intent().putExtra("id", id));
        View content = activity.findViewById(R.id.scrollView);
        waitUntil(() -> content.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void showsProfileStatsCarouselsAndResultsByDivision() {
        AnglerDetailActivity activity = open(2001);

        assertEquals("Jordan Rivers", ((TextView) activity.findViewById(R.id.angler_name)).getText().toString());
        assertEquals("Okeechobee, FL", ((TextView) activity.findViewById(R.id.angler_city_state)).getText().toString());
        assertEquals("Jordan Rivers", activity.getSupportActionBar().getTitle());
        // bitmapWidth waits for Picasso to set the image, so this also waits for the image
        // download; 64 is the expected bitmap width.
        assertEquals(64, bitmapWidth(activity.findViewById(R.id.angler_image)));
        assertEquals("Career Earnings: $1,254,300\n\nCareer Tournament Wins: 4\n\nCareer Top 10 Finishes: 22\n\n"
                        + "Total Events Fished: 96\n\nCup Appearances: 7\n\nYears as XYZ Tour Pro: 9",
                ((TextView) activity.findViewById(R.id.angler_stats)).getText().toString());
        // The article and photo carousels are each expected to be visible with two entries.
        for (int id : new int[] {R.id.articles_rv, R.id.photos_rv}) {
            RecyclerView carousel = activity.findViewById(id);
            assertEquals(View.VISIBLE, carousel.getVisibility());
            assertEquals(2, carousel.getAdapter().getItemCount());
        }
        RecyclerView videos = activity.findViewById(R.id.videos_rv);
        assertEquals(5, videos.getAdapter().getItemCount());
        // Row 4 is the last of the five video rows. Tapping its title starts VideosActivity, which
        // Robolectric only records, so the test launches that intent itself and waits for ten rows
        // there.
        click(row(videos, 4).findViewById(R.id.search_title));
        VideosActivity allVideos = launch(VideosActivity.class, nextStarted(activity));
        waitForRows((RecyclerView) allVideos.findViewById(R.id.videos_rv), 10);

        RecyclerView results = activity.findViewById(R.id.results_rv);
        assertEquals(3, results.getAdapter().getItemCount());
        View first = row(results, 0);
        assertEquals("Pro Circuit - Pro", text(first, R.id.circuit_name_tv));
        // heading_ll shows only on the first row of a division. Rows 0 and 2 start the two
        // divisions and show it, while row 1 shares row 0's division and hides it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.heading_ll).getVisibility());
        assertEquals("78-2", text(first, R.id.total_weight_tv));
        assertEquals("$125000", text(first, R.id.earnings_tv));
        View second = row(results, 1);
        assertEquals(View.GONE, second.findViewById(R.id.heading_ll).getVisibility());
        assertEquals("12", text(second, R.id.place_tv));
        View otherDivision = row(results, 2);
        assertEquals("Open Circuit - Central", text(otherDivision, R.id.circuit_name_tv));
        assertEquals(View.VISIBLE, otherDivision.findViewById(R.id.heading_ll).getVisibility());
        assertEquals("-", text(otherDivision, R.id.earnings_tv));

        click(row((RecyclerView) activity.findViewById(R.id.articles_rv), 0).findViewById(R.id.search_image));
        Intent article = nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), article.getComponent().getClassName());
        // The article row's image starts DetailActivity with the article id 4100 as its id extra.
        assertEquals(4100, article.getIntExtra("id", 0));
    }

    @Test
    public void anEmptyCarouselIsHidden() {
        AnglerDetailActivity activity = open(2002);

        assertEquals(View.GONE, activity.findViewById(R.id.videos_rv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photos_rv).getVisibility());
    }

    @Test
    public void unknownAnglerKeepsTheProgressBar() throws InterruptedException {
        AnglerDetailActivity activity = launch(AnglerDetailActivity.class, new Intent().putExtra("id", 99));
        // A fixed sleep and a single idle are used instead of waitUntil, since the expected
        // outcome is that nothing changes. The check != VISIBLE accepts either GONE or INVISIBLE.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(activity.findViewById(R.id.scrollView).getVisibility() != View.VISIBLE);
    }
}
