/*
 * Launches the anglers list for circuit id 1 and waits for its four rows and its toolbar title. It
 * then checks each row's numbered name, hometown and division text, and that tapping a row's image
 * starts AnglerDetailActivity with that angler's id. The server is started before launch because
 * the rows and the title arrive after the activity is created, so every check waits first.
 */
package com.milelio.flw.ui.anglers;

import static com.milelio.flw.TestSupport.click;
import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.row;
import static com.milelio.flw.TestSupport.text;
import static com.milelio.flw.TestSupport.waitForRows;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailedAnglersActivityTest {
    @Test
    public void listsTheCircuitNumberedUnderItsNameAndOpensAnAngler() {
        TestSupport.startServer();
        DetailedAnglersActivity activity = launch(DetailedAnglersActivity.class, new Intent().putExtra("id", 1));
        RecyclerView list = activity.findViewById(R.id.detailed_anglers_rv);

        // Rows appear only after the load finishes, so the test waits for all four before reading
        // any; by then the progress bar must already be gone.
        waitForRows(list, 4);
        waitUntil(() -> "Pro Circuit".equals(String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle())));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        View first = row(list, 0);
        assertEquals("1. Jordan Rivers", text(first, R.id.person_name_and_position_tv));
        assertEquals("Hometown: Okeechobee, FL", text(first, R.id.person_hometown));
        assertEquals("Division: Pro", text(first, R.id.person_division_name));
        assertEquals("4. Avery Stone", text(row(list, 3), R.id.person_name_and_position_tv));

        // The image view, not the whole row, is the tap target, and the angler in row 0 is
        // expected to carry id 2001 in the started intent.
        click(row(list, 0).findViewById(R.id.person_image_iv));
        Intent profile = nextStarted(activity);
        assertEquals(AnglerDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2001, profile.getIntExtra("id", 0));
    }
}
