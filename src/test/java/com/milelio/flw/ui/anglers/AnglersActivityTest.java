/*
 * Robolectric test of AnglersActivity. After launch it waits for the content scroll view, then
 * expects all five circuit lists shown and the progress bar gone together, as the test's name
 * describes. It then checks the row contents of the first and fourth lists, and that taps start
 * screens with the expected id extras.
 */
package com.milelio.flw.ui.anglers;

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
public class AnglersActivityTest {
    @Test
    public void showsEachCircuitsTopAnglersOnceAllHaveLoaded() {
        TestSupport.startServer();
        AnglersActivity activity = launch(AnglersActivity.class, new Intent());
        View content = activity.findViewById(R.id.scrollView);
        waitUntil(() -> content.getVisibility() == View.VISIBLE);

        int[] lists = {R.id.circuit_one_rv, R.id.circuit_two_rv, R.id.circuit_three_rv, R.id.circuit_four_rv,
                R.id.circuit_five_rv};
        for (int id : lists) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Costa XYZ Standings", ((TextView) activity.findViewById(R.id.circuit_two_tv)).getText().toString());

        RecyclerView pro = activity.findViewById(R.id.circuit_one_rv);
        assertEquals(4, pro.getAdapter().getItemCount());
        View second = row(pro, 1);
        assertEquals("2", text(second, R.id.position_tv));
        assertEquals("Casey", text(second, R.id.first_name_tv));
        assertEquals("1185 pts", text(second, R.id.points));
        // Standing rows hide divisions_name, while the fourth list's rows show it and hide
        // standing instead.
        assertEquals(View.GONE, second.findViewById(R.id.divisions_name).getVisibility());

        View campus = row((RecyclerView) activity.findViewById(R.id.circuit_four_rv), 0);
        assertEquals("Campus East", text(campus, R.id.divisions_name));
        assertEquals(View.GONE, campus.findViewById(R.id.standing).getVisibility());

        // Each click is followed by nextStarted, which takes that click's intent, so each
        // assertion reads the screen that its own tap opened.
        click(activity.findViewById(R.id.circuit_three_tv));
        assertEquals(2, nextStarted(activity).getIntExtra("id", 0));
        click(activity.findViewById(R.id.view_detail_anglers_circuit_five_ib));
        Intent detail = nextStarted(activity);
        assertEquals(DetailedAnglersActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(15, detail.getIntExtra("id", 0));

        // The second row of the first list was fetched earlier; tapping its last name starts the
        // angler's screen with id 2002.
        click(second.findViewById(R.id.last_name_tv));
        assertEquals(2002, nextStarted(activity).getIntExtra("id", 0));
    }
}
