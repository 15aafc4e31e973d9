/*
 * Verifies how the tournament detail screen formats dates, takeoff and weigh-in days, meeting
 * time, housing, host and marina addresses and off-limits notes, plus the map action and the title
 * fallback. open launches with a fixed name and waits until the date view has text, taken as the
 * sign that the server's answer is bound, so later reads need no waiting. Expected dates are built
 * from YEAR, read from the clock when the class loads, so the asserted text follows the current
 * year.
 */
package com.milelio.flw.ui.tournaments;

import static com.milelio.flw.TestSupport.launch;
import static com.milelio.flw.TestSupport.nextStarted;
import static com.milelio.flw.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.TestSupport;

import java.time.LocalDate;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentDetailActivityTest {
    private static final int YEAR = Year.now().getValue();

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    private static TournamentDetailActivity open(int id) {
        TournamentDetailActivity activity = launch(TournamentDetailActivity.class,
                new Intent().putExtra("tournament_id", id).putExtra("tournament_name", "Opener"));
        // Reading other views before the date appears could see them still empty.
        waitUntil(() -> text(activity, R.id.tournament_date).length() > 0);
        return activity;
    }

    /**
     * Local helper for activity-level views; TestSupport.text is not imported in this class, so
     * the names don't clash.
     */
    private static String text(TournamentDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsDatesVenuesAndOffLimitsAndMapsTheMarina() {
        TournamentDetailActivity activity = open(302);

        assertEquals("Opener", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Pro Circuit", text(activity, R.id.tournament_name));
        // Start and end share one year, written once at the end.
        assertEquals("03/16 - 03/18/" + YEAR, text(activity, R.id.tournament_date));
        // Day numbers are joined by commas with an ampersand before the last.
        assertEquals("Days 1, 2 & 3 at 06:30 AM", text(activity, R.id.takeoff_days));
        // The weekday is computed in US English for the meeting date rather than written out, as
        // it shifts from year to year.
        String weekday = LocalDate.of(YEAR, 3, 15).format(DateTimeFormatter.ofPattern("EEEE", Locale.US));
        assertEquals(weekday + ", March 15 " + YEAR + " 05:00 PM - 06:30 PM", text(activity, R.id.meeting_days));
        assertEquals("Day 1 at 03:00 PM\nDay 2 at 03:00 PM\nDay 3 at 04:00 PM", text(activity, R.id.weighin_days));
        assertEquals("Phone: 256-555-0100", text(activity, R.id.housing_phone_number));
        assertEquals("Marshall County Tourism\n200 Gunter Ave\nGuntersville, AL 35976", text(activity, R.id.host_address_one));
        assertEquals("Alred Marina\n2364 Val Monte Dr\nGuntersville, AL 35976", text(activity, R.id.marina_address));
        // Paragraphs of the notes are separated by blank lines.
        assertEquals("Lake Guntersville is off-limits from March 1.\n\nPractice resumes March 12.\n\nNo exceptions.",
                text(activity, R.id.additional_info));

        // The geo URI is built from the marina text exactly as shown, encoded, with 0,0 as
        // coordinates so the query names the place.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(text(activity, R.id.marina_address))));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new android.content.pm.ActivityInfo();
        maps.activityInfo.packageName = "maps.example";
        maps.activityInfo.name = "Maps";
        // A handler is registered for this exact intent, so the package manager shadow can resolve
        // it when the menu item fires; only the data URI of the started intent is compared.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(geo, maps);
        shadowOf(activity).clickMenuItem(R.id.action_map);
        assertEquals(geo.getData(), nextStarted(activity).getData());
    }

    @Test
    public void housingToBeDecidedShowsOnlyItsName() {
        TournamentDetailActivity activity = open(301);

        // Housing marked TBD keeps its name but hides both phone and address.
        assertEquals("TBD", text(activity, R.id.housing_site_name));
        assertEquals(View.GONE, activity.findViewById(R.id.housing_phone_number).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.housing_address_one).getVisibility());
        // A four-day event lists all four days before the single takeoff time.
        assertEquals("Days 1, 2, 3 & 4 at 07:00 AM", text(activity, R.id.takeoff_days));
    }

    @Test
    public void withoutANameTheTitleComesFromTheTournament() {
        // The id goes in as a String and no name is given, yet the toolbar title must still become
        // the tournament's name from the loaded data.
        TournamentDetailActivity activity = launch(TournamentDetailActivity.class,
                new Intent().putExtra("tournament_id", "302"));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        waitUntil(() -> "Lake Guntersville".equals(String.valueOf(toolbar.getTitle())));
    }
}
