/*
 * Drives SearchActivity end to end against the server. A query fills one row per result type, each
 * row ending in a See All card that opens SeeAllActivity for the full list, and tapping a hit's
 * image opens the screen for that type. A searchType extra in the launching intent skips the rows
 * and goes straight to SeeAllActivity. A flw.search.secret property that does not match the server
 * makes every list stay hidden. Each test launches its own activity after the server has started.
 */
package com.milelio.flw.ui.search;

import static com.milelio.flw.TestSupport.bitmapWidth;
import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.ui.anglers.AnglerDetailActivity;
import com.milelio.flw.ui.media.PhotoActivity;
import com.milelio.flw.ui.media.VideoActivity;
import com.milelio.flw.ui.news.DetailActivity;
import com.milelio.flw.ui.tournaments.TournamentSearchDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * The five result lists, in the order the second test taps them; opened[i] below lines up with
     * this order.
     */
    private static final int[] LISTS = {R.id.articles_rv, R.id.anglers_rv, R.id.photos_rv, R.id.tournaments_rv, R.id.videos_rv};

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    /**
     * Types the words into the edit field and sends an Enter key down to it; the second test
     * starts its search from the menu's search item instead.
     */
    private static SearchActivity search(Intent intent, String words) {
        SearchActivity activity = launch(SearchActivity.class, intent);
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(words);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return activity;
    }

    @Test
    public void showsARowPerTypeWithHitsEndingInSeeAll() {
        SearchActivity activity = search(new Intent(), "lake");
        RecyclerView articles = activity.findViewById(R.id.articles_rv);
        // Only the lists that have hits become visible, so the wait names those; the angler list
        // is checked through its adapter instead.
        waitUntil(() -> articles.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.photos_rv).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.tournaments_rv).getVisibility() == View.VISIBLE);
        waitUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.articles_tv).getVisibility());
        // The angler list is given an adapter even when there are no hits, so the test waits for
        // the adapter and then expects a count of 0.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.anglers_rv)).getAdapter() != null);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.anglers_rv)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.tournaments_rv)).getAdapter().getItemCount());
        // 11 items = 10 article hits + the See All Articles card at index 10.
        assertEquals(11, articles.getAdapter().getItemCount());
        assertEquals("Leaders pull away on day two at Lake Okeechobee", text(row(articles, 0), R.id.search_title));
        // The bitmap width check shows that the image was actually loaded into the row.
        assertEquals(64, bitmapWidth(row(articles, 0).findViewById(R.id.search_image)));
        assertEquals("See All Articles", text(row(articles, 10), R.id.search_title));

        click(row(articles, 10).findViewById(R.id.search_title));
        Intent all = nextStarted(activity);
        assertEquals(SeeAllActivity.class.getName(), all.getComponent().getClassName());
        SeeAllActivity list = launch(SeeAllActivity.class, all);
        assertEquals("All Articles", list.getSupportActionBar().getTitle());
        // The full list is expected to hold all 34 matching articles, far more than the ten shown
        // in the row.
        waitForRows((RecyclerView) list.findViewById(R.id.recyclerView), 34);
    }

    @Test
    public void aHitOpensItsScreenWithThePrefixStripped() {
        // The activity is launched without search() so that the query can be started from the menu
        // item rather than the Enter key.
        SearchActivity activity = launch(SearchActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.search_edit)).setText("a");
        shadowOf(activity).clickMenuItem(R.id.action_search);
        waitUntil(() -> {
            for (int id : LISTS) {
                if (activity.findViewById(id).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });

        // Each tap is followed at once by nextStarted, so every intent is captured before the next
        // list's row is tapped.
        Intent[] opened = new Intent[LISTS.length];
        for (int i = 0; i < LISTS.length; i++) {
            click(row((RecyclerView) activity.findViewById(LISTS[i]), 0).findViewById(R.id.search_image));
            opened[i] = nextStarted(activity);
        }
        assertEquals(DetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(4100, opened[0].getIntExtra("id", 0));
        assertEquals(AnglerDetailActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(2001, opened[1].getIntExtra("id", 0));
        assertEquals(PhotoActivity.class.getName(), opened[2].getComponent().getClassName());
        // Unlike the list screens, these URLs are expected exactly as the hits give them, not
        // built from host().
        assertEquals("http://images.anglerapp.example/images/p801.jpg", opened[2].getStringExtra("url"));
        assertEquals(64, bitmapWidth(launch(PhotoActivity.class, opened[2]).findViewById(R.id.photo_iv)));
        assertEquals(TournamentSearchDetailActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals(VideoActivity.class.getName(), opened[4].getComponent().getClassName());
        assertEquals("http://videos.anglerapp.example/media/v501.m3u8", opened[4].getStringExtra("video_url"));
        assertEquals("Tournament recap part 1", opened[4].getStringExtra("video_title"));
    }

    @Test
    public void aScreenStartedWithATypeGoesStraightToItsFullList() {
        SearchActivity activity = search(new Intent().putExtra("searchType", "angler"), "lane");

        // No wait is needed, because with searchType set the Enter key starts SeeAllActivity
        // directly, passing the type and the search text.
        Intent all = nextStarted(activity);
        assertEquals(SeeAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("angler", all.getStringExtra("contentType"));
        assertEquals("lane", all.getStringExtra("searchText"));
    }

    @Test
    public void aWrongSignatureIsRefused() throws InterruptedException {
        // A value that differs from the server's makes the signed requests fail; it is cleared in
        // finally so that later tests sign as usual.
        System.setProperty("flw.search.secret", "not the server's");
        try {
            SearchActivity activity = search(new Intent(), "lake");
            // The sleeps and the final idle give the refused responses time to arrive and be
            // handled, so the visibility checks cannot pass just because nothing has come back
            // yet.
            Thread.sleep(500);
            waitUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            for (int id : LISTS) {
                assertEquals(View.GONE, activity.findViewById(id).getVisibility());
            }
        } finally {
            System.clearProperty("flw.search.secret");
        }
    }
}
