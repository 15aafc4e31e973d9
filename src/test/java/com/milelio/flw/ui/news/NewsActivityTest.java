/*
 * Launches the news list and waits for its first page of 20 rows before each test. The tests then
 * check the order of headlines, paging, opening an article and sharing one. Paging is driven by
 * reaching the last loaded row: 20 rows grow to 40, and then to 49 when the last, partial page
 * arrives.
 */
package com.milelio.flw.ui.news;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private NewsActivity activity;
    private RecyclerView list;

    /**
     * Runs before every test, so each test starts from a fresh activity with its first page
     * already loaded.
     */
    @Before
    public void startNews() {
        TestSupport.startServer();
        activity = launch(NewsActivity.class, new Intent());
        list = activity.findViewById(R.id.news_rv);
        waitForRows(list, 20);
    }

    @Test
    public void showsNewestHeadlinesAndAppendsNextPageAtTheEnd() {
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Leaders pull away on day two at Lake Okeechobee", text(row(list, 0), R.id.news_title_tv));

        row(list, 19);
        waitForRows(list, 40);
        assertEquals("Weather shakes up the field at Lake Cumberland", text(row(list, 22), R.id.news_title_tv));
        row(list, 39);
        // 49 articles in all: two full pages of 20 plus a last page of 9.
        waitForRows(list, 49);
    }

    @Test
    public void headlineOpensTheArticle() {
        click(row(list, 1).findViewById(R.id.news_title_tv));

        Intent opened = nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 holds the second newest article, which is expected to carry id 4101.
        assertEquals(4101, opened.getIntExtra("id", 0));
    }

    @Test
    public void shareSendsHeadlineAndSeo() {
        click(row(list, 0).findViewById(R.id.share_news_ib));

        // Sharing goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the headline, then a space, then the article's seo path.
        assertEquals("Leaders pull away on day two at Lake Okeechobee tournament.example/news/leaders-pull-away-on-day",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
