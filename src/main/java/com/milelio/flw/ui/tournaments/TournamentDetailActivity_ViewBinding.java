/*
 * Connects each text view field of TournamentDetailActivity to its view in the given source tree,
 * with one required, typed lookup per field. The superclass constructor runs first, so the base
 * activity's own bindings are set before these. findRequiredViewAsType throws an exception that
 * names the field when an id is missing or the view is not a TextView, so the layout must contain
 * every one of these ids as a TextView. ButterKnife.bind in the activity's onCreate creates this
 * binding, and that call must come after setContentView so these lookups can find the views.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  /**
   * The activity whose fields this constructor fills.
   */
  private TournamentDetailActivity target;

  /**
   * source is the view tree to search; when binding an activity, ButterKnife passes the activity's
   * decor view.
   */
  public TournamentDetailActivity_ViewBinding(TournamentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string goes into the exception message when the lookup fails, which ties a
    // failure to the field it was meant for.
    target.tournamentDateRangeTV = Utils.findRequiredViewAsType(source, R.id.tournament_date, "field 'tournamentDateRangeTV'", TextView.class);
    target.tournamentNameTV = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'tournamentNameTV'", TextView.class);
    target.tournamentLakeTV = Utils.findRequiredViewAsType(source, R.id.tournament_lake, "field 'tournamentLakeTV'", TextView.class);
    target.tournamentCityStateTV = Utils.findRequiredViewAsType(source, R.id.tournament_city_state, "field 'tournamentCityStateTV'", TextView.class);
    target.takeOffSiteNameTV = Utils.findRequiredViewAsType(source, R.id.takeoff_site_name, "field 'takeOffSiteNameTV'", TextView.class);
    target.takeOffDaysTV = Utils.findRequiredViewAsType(source, R.id.takeoff_days, "field 'takeOffDaysTV'", TextView.class);
    target.takeOffAddressOneTV = Utils.findRequiredViewAsType(source, R.id.takeoff_address_one, "field 'takeOffAddressOneTV'", TextView.class);
    target.takeOffCityStateTV = Utils.findRequiredViewAsType(source, R.id.takeoff_city_and_state, "field 'takeOffCityStateTV'", TextView.class);
    target.weighInDaysTV = Utils.findRequiredViewAsType(source, R.id.weighin_days, "field 'weighInDaysTV'", TextView.class);
    target.weighInAddressOneTV = Utils.findRequiredViewAsType(source, R.id.weighin_address_one, "field 'weighInAddressOneTV'", TextView.class);
    target.meetingAddressTV = Utils.findRequiredViewAsType(source, R.id.meeting_address_one, "field 'meetingAddressTV'", TextView.class);
    target.meetingDaysTV = Utils.findRequiredViewAsType(source, R.id.meeting_days, "field 'meetingDaysTV'", TextView.class);
    target.housingSiteNameTV = Utils.findRequiredViewAsType(source, R.id.housing_site_name, "field 'housingSiteNameTV'", TextView.class);
    target.housingAddressOneTV = Utils.findRequiredViewAsType(source, R.id.housing_address_one, "field 'housingAddressOneTV'", TextView.class);
    // Same required TextView lookup as the lines around it, with the call wrapped over two lines.
    target.housingCityAndStateTV = Utils.findRequiredViewAsType(source, R.id.housing_city_and_state, "field 'housingCityAndStateTV'",
        TextView.class);
    target.housingPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.housing_phone_number, "field 'housingPhoneNumberTV'", TextView.class);
    target.housingFaxNumberTV = Utils.findRequiredViewAsType(source, R.id.housing_fax_number, "field 'housingFaxNumberTV'", TextView.class);
    target.housingWebsiteTV = Utils.findRequiredViewAsType(source, R.id.housing_website, "field 'housingWebsiteTV'", TextView.class);
    target.hostAddressOneTV = Utils.findRequiredViewAsType(source, R.id.host_address_one, "field 'hostAddressOneTV'", TextView.class);
    target.hostPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.host_phone_number, "field 'hostPhoneNumberTV'", TextView.class);
    target.hostFaxNumberTV = Utils.findRequiredViewAsType(source, R.id.host_fax_number, "field 'hostFaxNumberTV'", TextView.class);
    target.hostWebsiteTV = Utils.findRequiredViewAsType(source, R.id.host_website, "field 'hostWebsiteTV'", TextView.class);
    target.marinaAddressTV = Utils.findRequiredViewAsType(source, R.id.marina_address, "field 'marinaAddressTV'", TextView.class);
    // Last lookup; all bound fields are non-null once the constructor returns without an
    // exception.
    target.additionalInfoTV = Utils.findRequiredViewAsType(source, R.id.additional_info, "field 'additionalInfoTV'", TextView.class);
  }
}
