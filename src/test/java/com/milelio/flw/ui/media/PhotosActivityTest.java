/*
 * Opens a named gallery and checks that its name becomes the title. It pages from 10 to 12 photos
 * by reaching the last loaded row, then checks that tapping the twelfth photo starts PhotoActivity
 * with its full image URL, and that this URL loads a drawable. Finally it swaps in an adapter
 * holding one empty PhotoItem and shows that tapping that item starts nothing.
 */
package com.milelio.flw.ui.media;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.host;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;
import com.milelio.flw.model.PhotoItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    @Test
    public void pagesTheGalleryAndOpensOnePhoto() {
        TestSupport.startServer();
        PhotosActivity activity = launch(PhotosActivity.class, new Intent().putExtra("name", "Lake Okeechobee Day 1"));
        RecyclerView list = activity.findViewById(R.id.videos_rv);

        assertEquals("Lake Okeechobee Day 1", activity.getSupportActionBar().getTitle());
        waitForRows(list, 10);
        // Reaching row 9, the last row of the first page, brings in the remaining two photos.
        row(list, 9);
        waitForRows(list, 12);

        click(row(list, 11).findViewById(R.id.search_image));
        Intent photo = nextStarted(activity);
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The expected URL is built from host(), so it matches whichever host the photos were
        // served from.
        assertEquals("https://" + host() + "/img/p812.jpg", photo.getStringExtra("url"));

        PhotoActivity shown = launch(PhotoActivity.class, photo);
        ImageView image = shown.findViewById(R.id.photo_iv);
        waitUntil(() -> image.getDrawable() != null);

        // A PhotoItem with no fields set has no URL, so tapping it must not start an activity;
        // getNextStartedActivity is read directly because null is the expected result.
        list.setAdapter(new PhotosAdapter(Collections.singletonList(new PhotoItem()), R.layout.search_list_item, 0));
        click(row(list, 0).findViewById(R.id.search_image));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
