package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentDetailActivity target;

  public TournamentDetailActivity_ViewBinding(TournamentDetailActivity target, View source) {
    // The base binding runs before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // Each call gets the source view, the id, a description naming the field for messages, and the
    // expected class, TextView. The layout view with that id must therefore be a TextView.
    target.tournamentDateRangeTV = c_2.b(source, R.id.tournament_date, "field 'tournamentDateRangeTV'", TextView.class);
    target.tournamentNameTV = c_2.b(source, R.id.tournament_name, "field 'tournamentNameTV'", TextView.class);
    target.tournamentLakeTV = c_2.b(source, R.id.tournament_lake, "field 'tournamentLakeTV'", TextView.class);
    target.tournamentCityStateTV = c_2.b(source, R.id.tournament_city_state, "field 'tournamentCityStateTV'", TextView.class);
    target.takeOffSiteNameTV = c_2.b(source, R.id.takeoff_site_name, "field 'takeOffSiteNameTV'", TextView.class);
    target.takeOffDaysTV = c_2.b(source, R.id.takeoff_days, "field 'takeOffDaysTV'", TextView.class);
    target.takeOffAddressOneTV = c_2.b(source, R.id.takeoff_address_one, "field 'takeOffAddressOneTV'", TextView.class);
    target.takeOffCityStateTV = c_2.b(source, R.id.takeoff_city_and_state, "field 'takeOffCityStateTV'", TextView.class);
    target.weighInDaysTV = c_2.b(source, R.id.weighin_days, "field 'weighInDaysTV'", TextView.class);
    target.weighInAddressOneTV = c_2.b(source, R.id.weighin_address_one, "field 'weighInAddressOneTV'", TextView.class);
    target.meetingAddressTV = c_2.b(source, R.id.meeting_address_one, "field 'meetingAddressTV'", TextView.class);
    target.meetingDaysTV = c_2.b(source, R.id.meeting_days, "field 'meetingDaysTV'", TextView.class);
    target.housingSiteNameTV = c_2.b(source, R.id.housing_site_name, "field 'housingSiteNameTV'", TextView.class);
    target.housingAddressOneTV = c_2.b(source, R.id.housing_address_one, "field 'housingAddressOneTV'", TextView.class);
    target.housingCityAndStateTV = c_2.b(source, R.id.housing_city_and_state, "field 'housingCityAndStateTV'",
        TextView.class);
    target.housingPhoneNumberTV = c_2.b(source, R.id.housing_phone_number, "field 'housingPhoneNumberTV'", TextView.class);
    target.housingFaxNumberTV = c_2.b(source, R.id.housing_fax_number, "field 'housingFaxNumberTV'", TextView.class);
    target.housingWebsiteTV = c_2.b(source, R.id.housing_website, "field 'housingWebsiteTV'", TextView.class);
    target.hostAddressOneTV = c_2.b(source, R.id.host_address_one, "field 'hostAddressOneTV'", TextView.class);
    target.hostPhoneNumberTV = c_2.b(source, R.id.host_phone_number, "field 'hostPhoneNumberTV'", TextView.class);
    target.hostFaxNumberTV = c_2.b(source, R.id.host_fax_number, "field 'hostFaxNumberTV'", TextView.class);
    target.hostWebsiteTV = c_2.b(source, R.id.host_website, "field 'hostWebsiteTV'", TextView.class);
    target.marinaAddressTV = c_2.b(source, R.id.marina_address, "field 'marinaAddressTV'", TextView.class);
    target.additionalInfoTV = c_2.b(source, R.id.additional_info, "field 'additionalInfoTV'", TextView.class);
  }
}
