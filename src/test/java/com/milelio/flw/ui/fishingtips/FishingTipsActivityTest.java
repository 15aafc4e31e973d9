/*
 * Checks that the fishing tips screen lists only tip articles. The first page holds 20 rows, and
 * reaching the last of them loads the rest, which stops at 23 rows.
 */
package com.milelio.flw.ui.fishingtips;

import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.launch;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishingTipsActivityTest {
    @Test
    public void listsOnlyTipsAndPagesOnScroll() {
        TestSupport.startServer();
        FishingTipsActivity activity = launch(FishingTipsActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.fishing_tips_rv);

        waitForRows(list, 20);
        assertEquals("Finding prespawn bass on Kentucky Lake", text(row(list, 0), R.id.news_title_tv));
        // Fetching row 19, the last row of the first page, is what the test relies on to bring in
        // the next page; the returned view is not needed.
        row(list, 19);
        // 23 of the 49 articles are tips
        waitForRows(list, 23);
        assertEquals("Night fishing tactics for Table Rock Lake", text(row(list, 22), R.id.news_title_tv));
    }
}
