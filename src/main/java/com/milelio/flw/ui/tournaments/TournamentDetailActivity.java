/*
 * Shows the details of one tournament. onCreate reads the tournament id from the launching intent
 * and asks ApiService for that tournament, sending the auth token kept in shared preferences. A
 * successful reply with a tournament is handed to showTournament, which passes the data to the
 * header, meeting, takeoff, weigh-in, housing, host and marina helpers; each helper fills its own
 * group of bound text views. The static helpers turn a VenueInfo into a multi-line address or a
 * time string, and stored times are parsed with the pattern yyyy-MM-dd HH:mm:ss. The marina
 * address found while rendering is kept in mapUri, which the map menu action opens later, so that
 * action has a target only after a response has been shown.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.SearchApi;
import com.milelio.flw.model.TournamentDetails;
import com.milelio.flw.model.TournamentResponse;
import com.milelio.flw.model.VenueInfo;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TournamentDetailActivity extends FlwActivity {
  @BindView(R.id.tournament_date)
  TextView tournamentDateRangeTV;
  @BindView(R.id.tournament_name)
  TextView tournamentNameTV;
  @BindView(R.id.tournament_lake)
  TextView tournamentLakeTV;
  @BindView(R.id.tournament_city_state)
  TextView tournamentCityStateTV;
  @BindView(R.id.takeoff_site_name)
  TextView takeOffSiteNameTV;
  @BindView(R.id.takeoff_days)
  TextView takeOffDaysTV;
  @BindView(R.id.takeoff_address_one)
  TextView takeOffAddressOneTV;
  @BindView(R.id.takeoff_city_and_state)
  TextView takeOffCityStateTV;
  @BindView(R.id.weighin_days)
  TextView weighInDaysTV;
  @BindView(R.id.weighin_address_one)
  TextView weighInAddressOneTV;
  @BindView(R.id.meeting_address_one)
  TextView meetingAddressTV;
  @BindView(R.id.meeting_days)
  TextView meetingDaysTV;
  @BindView(R.id.housing_site_name)
  TextView housingSiteNameTV;
  @BindView(R.id.housing_address_one)
  TextView housingAddressOneTV;
  @BindView(R.id.housing_city_and_state)
  TextView housingCityAndStateTV;
  @BindView(R.id.housing_phone_number)
  TextView housingPhoneNumberTV;
  @BindView(R.id.housing_fax_number)
  TextView housingFaxNumberTV;
  @BindView(R.id.housing_website)
  TextView housingWebsiteTV;
  @BindView(R.id.host_address_one)
  TextView hostAddressOneTV;
  @BindView(R.id.host_phone_number)
  TextView hostPhoneNumberTV;
  @BindView(R.id.host_fax_number)
  TextView hostFaxNumberTV;
  @BindView(R.id.host_website)
  TextView hostWebsiteTV;
  @BindView(R.id.marina_address)
  TextView marinaAddressTV;
  @BindView(R.id.additional_info)
  TextView additionalInfoTV;

  /**
   * Read from the launching intent in onCreate; 0 when the extra is absent.
   */
  private int circuitId;
  private int divisionId;
  /**
   * Set from the response's circuit name and division name before the details are rendered.
   */
  private String tournamentName;
  private String tournamentSubtitle;
  /**
   * Holds a geo: search query built from the last marina's address in showTournament. It stays
   * null until a response with at least one marina has been shown.
   */
  Uri mapUri;

  public TournamentDetailActivity() {
  }

  /**
   * Builds three lines: the site name, the street address, then "city, state zip". For example,
   * site Ramp, address 1 Main St, city Lakeview, state TN and zip 37000 give "Ramp\n1 Main
   * St\nLakeview, TN 37000".
   */
  static String formatAddress(VenueInfo venueInfo) {
    return new StringBuilder(venueInfo.getSiteName()).append("\n")
        .append(venueInfo.getAddress()).append("\n")
        .append(venueInfo.getCity()).append(", ")
        .append(venueInfo.getState()).append(" ")
        .append(venueInfo.getZipcode())
        .toString();
  }

  /**
   * Returns empty text when the venue has no start time. Otherwise it parses the time through
   * parseDateTime and renders it in the caller's format, so "2000-01-01 06:30:00" with hh:mm a
   * gives "06:30 AM" in an English locale.
   */
  static String formatStartTime(VenueInfo venueInfo,
                                org.joda.time.format.DateTimeFormatter format) {
    String time = venueInfo.getStartTime();

    if(time == null) return "";

    DateTime dateTime = parseDateTime(venueInfo, time);
    return dateTime.toString(format);
  }

  /**
   * Parses a timestamp of the form yyyy-MM-dd HH:mm:ss into a DateTime in the default time zone,
   * and a null time yields the current moment. Joda throws IllegalArgumentException when the text
   * does not match the pattern.
   */
  static DateTime parseDateTime(VenueInfo venueInfo,
                           String time) {

    if(time == null) return DateTime.now();

    return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        .parseDateTime(time);
  }

  /**
   * Opens the detail screen from a search hit, sending the numeric id as an int extra and the hit
   * title as the toolbar title. For example, the id TRN012345 loses its TRN0 and becomes 12345.
   * replace removes every occurrence of TRN0, and parseInt throws if what remains is not digits.
   */
  public static void startFromSearch(Context context,
                                     SearchApi.SearchHit hit) {
    // Search hit ids carry a "TRN0" prefix in front of the numeric tournament id
    int tournamentId = Integer.parseInt(hit.id.replace("TRN0", ""));

    Intent intent = new Intent(context, TournamentDetailActivity.class);
    intent.putExtra("tournament_id", tournamentId);
    intent.putExtra("tournament_name", hit.fields.title);
    context.startActivity(intent);
  }

  /**
   * Sends the id as a String extra under the same key that startFromSearch uses for an int.
   * onCreate parses the string when the int lookup gives 0. No tournament_name extra is sent here.
   */
  public static void startWithId(Context context, String id) {
    Intent intent = new Intent(context, TournamentDetailActivity.class);
    Log.e("AppLog ", id);
    intent.putExtra("tournament_id", id);
    context.startActivity(intent);
  }

  /**
   * Reads the meeting venue and the venue lists once, then renders each section. The takeoff,
   * weigh-in and housing helpers use the first entry of their list, while host and marina use the
   * last; an empty host or marina list leaves those views untouched and mapUri unset. In the
   * off-limits text, the doubled break sequence is replaced before the single one, so it becomes
   * one blank line and not two.
   */
  private void showTournament(TournamentDetails tournamentDetails) {
    VenueInfo meeting = tournamentDetails.getMeeting();

    List<VenueInfo>
        takeoffs = tournamentDetails.getTakeoffs(),
        weighIns = tournamentDetails.getWeighIns(),
        housing = tournamentDetails.getHousing(),
        hosts = tournamentDetails.getHosts(),
        marinas = tournamentDetails.getMarinas();

    showTournamentHeader(tournamentDetails, meeting);
    showMeeting(meeting);
    showTakeOff(tournamentDetails, takeoffs);
    showWeighIn(weighIns);
    showHousing(housing);
    if(hosts.size() > 0) showHost(hosts.get(hosts.size() - 1));
    if(marinas.size() > 0) {
      VenueInfo marina = marinas.get(marinas.size() - 1);
      marinaAddressTV.setText(formatAddress(marina));
      // A geo:0,0?q= URI asks a map app to search for the encoded address text instead of a fixed
      // coordinate.
      mapUri = Uri.parse("geo:0,0?q=" + Uri.encode(formatAddress(marina)));
    }

    // The feed delivers line breaks as literal "x0dx0a" sequences
    additionalInfoTV.setText(
        tournamentDetails.getOffLimits()
            .replace("x0dx0ax0dx0a", "\n\n")
            .replace("x0dx0a", "\n\n")
    );
  }

  /**
   * Keeps the date text up to the first space and parses it as an ISO date. A multi-day event adds
   * days minus one to get the end date. For example, a start of 06/13 with 3 days gives "06/13 -
   * 06/15/" followed by the end date's year, and 1 day gives "06/13/" followed by the year. The
   * city and state shown in the header come from the meeting venue.
   */
  private void showTournamentHeader(TournamentDetails tournamentDetails,
                                    VenueInfo meeting) {
    tournamentNameTV.setText(tournamentDetails.getCircuitName());
    tournamentLakeTV.setText(tournamentDetails.getLake());
    tournamentCityStateTV.setText(meeting.getCity() + ", " + meeting.getState());

    String[] dateParts = tournamentDetails.getDate().split(" ");
    DateTime startDate = new DateTime(dateParts[0]);
    int numberOfDays = tournamentDetails.getTournamentDays();
    String dateStr;

    if(numberOfDays > 1) {
      DateTime endDate = new DateTime(startDate).plusDays(numberOfDays - 1);
      dateStr = startDate.toString("MM") + "/" + startDate.toString("dd") + " - " + endDate.toString("MM") + "/" + endDate.toString("dd") + "/" + endDate.getYear();
    } else {
      dateStr = startDate.toString("MM") + "/" + startDate.toString("dd") + "/" + startDate.getYear();
    }

    tournamentDateRangeTV.setText(dateStr);
  }

  /**
   * Uses only the first takeoff. For a one-day event the time format keeps the date; longer events
   * show only the clock time, and the text names the days, with any count above 3 labelled as days
   * 1 to 4. For example, 06:30:00 on a 2-day event gives "Days 1 & 2 at 06:30 AM". The site and
   * address lines are filled even when there is no start time.
   */
  private void showTakeOff(TournamentDetails tournamentDetails,
                           List<VenueInfo> takeoffs) {
    if(takeoffs.size() > 0) {
      VenueInfo takeoff = takeoffs.get(0);
      int numDays = tournamentDetails.getTournamentDays();

      String startTime = takeoff.getStartTime();
      if(startTime != null) {
        org.joda.time.format.DateTimeFormatter timeFormat = (numDays == 1) ?
            DateTimeFormat.forPattern("yyyy-MM-dd hh:mm a") :
            DateTimeFormat.forPattern("hh:mm a");
        String time = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            .parseDateTime(startTime)
            .toString(timeFormat);

        switch (numDays) {
          case 1:
            takeOffDaysTV.setText(time);
            break;
          case 2:
            takeOffDaysTV.setText(String.format("Days 1 & 2 at %s", time));
            break;
          case 3:
            takeOffDaysTV.setText(String.format("Days 1, 2 & 3 at %s", time));
            break;
          default:
            takeOffDaysTV.setText(String.format("Days 1, 2, 3 & 4 at %s", time));
        }
      }

      takeOffSiteNameTV.setText(takeoff.getSiteName());
      takeOffAddressOneTV.setText(takeoff.getAddress());
      takeOffCityStateTV.setText(takeoff.getCity() + ", " + takeoff.getState() + " " + takeoff.getZipcode());
    }
  }

  /**
   * Fills the views from the first housing entry. A site name of TBD hides every housing view
   * except the name, so only that placeholder shows. The site name must be non-null because equals
   * is called on it.
   */
  private void showHousing(List<VenueInfo> housing) {
    if(housing.size() > 0) {
      VenueInfo venueInfo = housing.get(0);
      housingSiteNameTV.setText(venueInfo.getSiteName());
      if(!venueInfo.getSiteName().equals("TBD")) {
        housingAddressOneTV.setText(venueInfo.getAddress());
        housingCityAndStateTV.setText(venueInfo.getCity() + ", " + venueInfo.getState() + " " + venueInfo.getZipcode());
        String phone = "Phone: " + venueInfo.getPhone();
        String fax = "Fax: " + venueInfo.getFax();
        housingPhoneNumberTV.setText(phone);
        housingFaxNumberTV.setText(fax);
        housingWebsiteTV.setText(venueInfo.getWebsite());
      } else {
        housingAddressOneTV.setVisibility(View.GONE);
        housingCityAndStateTV.setVisibility(View.GONE);
        housingPhoneNumberTV.setVisibility(View.GONE);
        housingFaxNumberTV.setVisibility(View.GONE);
        housingWebsiteTV.setVisibility(View.GONE);
      }
    }

  }

  /**
   * Each part is set only when its value is non-null, so a missing part keeps the text the layout
   * gave it. The address block needs both the address and the city, and it takes the postal code
   * from getZip.
   */
  private void showHost(VenueInfo venueInfo) {
    if(venueInfo.getAddress() != null && venueInfo.getCity()!= null) {
      hostAddressOneTV.setText(
          new StringBuilder()
              .append(venueInfo.getSiteName()).append("\n")
              .append(venueInfo.getAddress()).append("\n")
              .append(venueInfo.getCity()).append(", ")
              .append(venueInfo.getState()).append(" ")
              .append(venueInfo.getZip())
              .toString()
      );
    }
    if(venueInfo.getPhone() != null) {
      String phone = "Phone: " + venueInfo.getPhone();
      hostPhoneNumberTV.setText(phone);
    }
    if(venueInfo.getFax() != null) {
      String fax = "Fax: " + venueInfo.getFax();
      hostFaxNumberTV.setText(fax);
    }
    if(venueInfo.getWebsite() != null) {
      hostWebsiteTV.setText(venueInfo.getWebsite());
    }
  }

  /**
   * The address comes from the first entry. The day list covers every entry that has a start time,
   * one line each, such as "Day 1 at 03:00 PM\nDay 2 at 03:00 PM". trim drops the final newline.
   * If no entry has a start time, the days view gets empty text.
   */
  private void showWeighIn(List<VenueInfo> weighIns) {
    if(weighIns.size() > 0) {
      VenueInfo weighInPrimary = weighIns.get(0);
      weighInAddressOneTV.setText(formatAddress(weighInPrimary));

      StringBuilder sbWeighInDays = new StringBuilder();

      for(VenueInfo weighIn : weighIns) {
        if(weighIn.getStartTime() == null)
          continue;

        sbWeighInDays.append("Day ").append(weighIn.getTournamentDay()).append(" at ")
            .append(formatStartTime(weighIn, DateTimeFormat.forPattern("hh:mm a")))
            .append("\n");
      }

      weighInDaysTV.setText(sbWeighInDays.toString().trim());
    }
  }

  /**
   * Needs both a start time and an end time; if either is null nothing in the meeting section is
   * set, the address included. The text reads as the weekday, the month name, the day and the
   * year, followed by "start - end" in hh:mm a.
   */
  private void showMeeting(VenueInfo meeting) {
    if(meeting.getStartTime() == null)
      return;
    if(meeting.getEndTime() == null)
      return;

    meetingAddressTV.setText(formatAddress(meeting));

    DateTime startDate = parseDateTime(meeting, meeting.getStartTime());
    DateTime endDate = parseDateTime(meeting, meeting.getEndTime());
    org.joda.time.format.DateTimeFormatter timeFormat = DateTimeFormat.forPattern("hh:mm a");
    meetingDaysTV.setText(
        startDate.toString(DateTimeFormat.forPattern("EEEE, MMMM dd yyyy")) + " " +
            startDate.toString(timeFormat) + " - " +
            endDate.toString(timeFormat)
    );
  }

  /**
   * Binds the views before any of them is touched, sets the toolbar title from the intent, then
   * requests the tournament asynchronously. The callback runs after onCreate returns, so the
   * rendering and mapUri are set later.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tournament_detail);
    ButterKnife.bind(this);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(getIntent().getStringExtra("tournament_name"));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    circuitId = getIntent().getIntExtra("circuit_id", 0);
    divisionId = getIntent().getIntExtra("division_id", 0);
    int tournamentId = getIntent().getIntExtra("tournament_id", 0);
    // The id may also arrive as a string extra
if (tournamentId == 0){
  // Reached when no int extra was sent, as after startWithId. parseInt throws
  // NumberFormatException if the string extra is missing or not numeric.
  tournamentId = Integer.parseInt(getIntent().getStringExtra("tournament_id"));
}
    SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
    String authToken = prefs.getString("auth_token", "");
    Log.e("AppLog ", Integer.toString(tournamentId));

    ApiService.retrofit.create(ApiService.class)
        .getTournament(tournamentId,authToken)
        .enqueue(new Callback<TournamentResponse>() {
          @Override
          public void onResponse(Call<TournamentResponse> call, Response<TournamentResponse> response) {
            if (isSuccessful(response)) {
              TournamentDetails tournamentDetails = response.body().getTournament();
              // A reply without a tournament leaves the screen with only its layout content.
              if (tournamentDetails != null) {
                tournamentSubtitle = tournamentDetails.getDivisionName();
                tournamentName = tournamentDetails.getCircuitName();

                // Replaces the title only when it reads exactly Detail, so a title passed in the
                // intent is kept.
                if(toolbar.getTitle().equals("Detail")) {
                  toolbar.setTitle(tournamentDetails.getName());
                }
                Log.e("AppLog: ", "Tournament: " + tournamentDetails.toString());
                showTournament(tournamentDetails);
              }
            }
          }

          // A failure is only logged, and the views keep their layout defaults.
          @Override
          public void onFailure(Call<TournamentResponse> call, Throwable t) {
            Log.e("TournamentDetail", t.toString());
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.tournament_menu, menu);
    return true;
  }

  /**
   * Home closes the screen. The map item opens mapUri with ACTION_VIEW only if some app can handle
   * the intent. Both branches then fall through to the superclass handler.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    if (item.getItemId() == R.id.action_map) {
      Intent mapIntent = new Intent(Intent.ACTION_VIEW);
      mapIntent.setData(mapUri);
      if (mapIntent.resolveActivity(getPackageManager()) != null) {
        startActivity(mapIntent);
      }
    }
    return super.onOptionsItemSelected(item);
  }


}
