/*
 * Opens DetailActivity for an article id and waits for the progress bar to hide. It checks that
 * the headline becomes the action bar title and that the body is loaded into the WebView as HTML
 * beginning with a style header. An unknown id leaves the WebView never loaded.
 */
package com.milelio.flw.ui.news;

import static com.milelio.flw.TestSupport.waitUntil;
import static com.milelio.flw.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    /**
     * A hidden progress bar is the shared sign that the load has finished, whether or not an
     * article was found, so both tests use it.
     */
    private DetailActivity open(int id) {
        DetailActivity activity = launch(DetailActivity.class, new Intent().putExtra("id", id));
        View progress = activity.findViewById(R.id.progress_bar);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void showsHeadlineAndBody() {
        DetailActivity activity = open(4102);

        assertEquals("Practice report from Lake Guntersville", activity.getSupportActionBar().getTitle());
        WebView body = activity.findViewById(R.id.detail_news_wv);
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>Practice report from Lake Guntersville.</p>"));
        assertTrue(html.startsWith("<html><head><style"));
    }

    @Test
    public void unknownArticleLeavesItEmpty() {
        DetailActivity activity = open(99);

        WebView body = activity.findViewById(R.id.detail_news_wv);
        // Null means loadDataWithBaseURL was never called, not that empty HTML was loaded.
        assertNull(shadowOf(body).getLastLoadDataWithBaseURL());
    }
}
