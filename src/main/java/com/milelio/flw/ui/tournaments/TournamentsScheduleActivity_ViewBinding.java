/*
 * Binds the activity's list and two spinners after the FlwActivity binding has run in the super
 * constructor. On unbind, it clears these three fields first and then calls the base unbind.
 * Calling unbind twice throws before any field is touched.
 */
package com.milelio.flw.ui.tournaments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentsScheduleActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentsScheduleActivity target;

  public TournamentsScheduleActivity_ViewBinding(TournamentsScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tournamentsCircuitsRV = Utils.findRequiredViewAsType(source, R.id.tournaments_schedule_rv, "field 'tournamentsCircuitsRV'", RecyclerView.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.circuitSpinner = Utils.findRequiredViewAsType(source, R.id.circuit_spinner, "field 'circuitSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    TournamentsScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tournamentsCircuitsRV = null;
    target.yearSpinner = null;
    target.circuitSpinner = null;

    // Base bindings are cleared after this class's own, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
