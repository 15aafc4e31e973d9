/*
 * Checks that a search hit passed as a JSON string in the "hit" extra is shown with its title, raw
 * date and image, and that its two buttons open the detail and results screens for the same
 * tournament. The hit's id carries letters and leading zeros, while both started intents must hold
 * the integer 302 and the hit's title.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelio.flw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentSearchDetailActivityTest {
    @Test
    public void showsTheHitAndOpensItsDetailsAndResults() {
        String hit = "{\"id\":\"TRN0302\",\"fields\":{\"content_type\":\"tournament\",\"title\":\"Lake Guntersville\","
                + "\"date\":\"2017-03-16 00:00:00\"}}";
        TournamentSearchDetailActivity activity = launch(TournamentSearchDetailActivity.class, new Intent().putExtra("hit", hit));

        assertEquals("Lake Guntersville", activity.getSupportActionBar().getTitle());
        // The date appears exactly as given in the hit, with no reformatting.
        assertEquals("2017-03-16 00:00:00", ((TextView) activity.findViewById(R.id.tournament_date)).getText().toString());
        ImageView image = activity.findViewById(R.id.tournament_image);
        // The image is checked by the resource id it was created from, here the bundled logo
        // drawable.
        assertEquals(R.drawable.flw_fb_logo, shadowOf(image.getDrawable()).getCreatedFromResId());

        click(activity.findViewById(R.id.tournament_details));
        Intent details = nextStarted(activity);
        assertEquals(TournamentDetailActivity.class.getName(), details.getComponent().getClassName());
        // The id "TRN0302" must arrive as the int 302.
        assertEquals(302, details.getIntExtra("tournament_id", 0));
        assertEquals("Lake Guntersville", details.getStringExtra("tournament_name"));

        click(activity.findViewById(R.id.tournament_results));
        Intent results = nextStarted(activity);
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(302, results.getIntExtra("tournament_id", 0));
        assertEquals("Lake Guntersville", results.getStringExtra("tournament_name"));
    }
}
