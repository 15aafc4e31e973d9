/*
 * Tests ArticlesAdapter directly, outside any server-backed screen. One test builds a horizontal
 * list over six parsed articles with a limit of 5, and checks that it shows four articles plus a
 * See All card that opens NewsActivity. The other binds a single holder to an article with an
 * image, lets the picture load, rebinds the holder to an article without one, and checks that the
 * image view ends up empty, so a reused row keeps no old picture.
 */
package com.milelio.flw.ui.news;

import static com.milelio.flw.TestSupport.bitmapWidth;
import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.host;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.model.NewsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesAdapterTest {
    @Test
    public void capsTheRowAndEndsWithSeeAllThatOpensTheNews() {
        // Six articles, one more than the limit of 5 passed to the adapter, so the adapter has to
        // cap the row.
        List<NewsItem> articles = new Gson().fromJson(
                "[{\"id\":1,\"headline\":\"One\"},{\"id\":2,\"headline\":\"Two\"},{\"id\":3,\"headline\":\"Three\"},"
                        + "{\"id\":4,\"headline\":\"Four\"},{\"id\":5,\"headline\":\"Five\"},{\"id\":6,\"headline\":\"Six\"}]",
                new TypeToken<List<NewsItem>>() {}.getType());
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ArticlesAdapter(articles, R.layout.search_list_item, 5));
        // The list is set as the content view so that it gets laid out and its rows can be read.
        activity.setContentView(list);

        // 5 = 4 articles + 1 See All card: with six articles and a limit of 5, the last slot goes
        // to the card, so article Five never shows.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Four", text(row(list, 3), R.id.search_title));
        assertEquals("See All", text(row(list, 4), R.id.search_title));

        click(row(list, 4).findViewById(R.id.search_title));
        Intent opened = nextStarted(activity);
        assertEquals(NewsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aRowReboundToAnArticleWithoutImageDropsThePicture() {
        TestSupport.startServer();
        List<NewsItem> articles = new Gson().fromJson("[{\"id\":1,\"headline\":\"One\",\"image_url\":\"" + host()
                        + "/img/one.png\"},{\"id\":2,\"headline\":\"Two\"}]",
                new TypeToken<List<NewsItem>>() {}.getType());
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArticlesAdapter adapter = new ArticlesAdapter(articles, R.layout.search_list_item, 5);
        // The holder is created and bound by hand so that the same views are reused for both
        // positions, just as recycling would reuse them.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, R.layout.search_list_item);
        ImageView image = holder.itemView.findViewById(R.id.search_image);

        adapter.onBindViewHolder(holder, 0);
        // Reading the bitmap width first confirms that the first article's picture was set, so the
        // null check below proves the rebind cleared it.
        bitmapWidth(image);
        adapter.onBindViewHolder(holder, 1);
        assertNull(image.getDrawable());
    }
}
