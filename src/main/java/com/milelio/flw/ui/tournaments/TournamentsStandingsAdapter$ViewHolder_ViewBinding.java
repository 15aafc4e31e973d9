/*
 * Connects the standings row holder's divisionName field to the row's circuit_name_tv view, and
 * sets it back to null on unbind. A layout missing the view fails when the holder is created. A
 * second unbind throws IllegalStateException.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class TournamentsStandingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TournamentsStandingsAdapter.ViewHolder target;

  public TournamentsStandingsAdapter$ViewHolder_ViewBinding(TournamentsStandingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.divisionName = Utils.findRequiredViewAsType(source, R.id.circuit_name_tv, "field 'divisionName'", TextView.class);
  }

  @Override
  public void unbind() {
    TournamentsStandingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divisionName = null;
  }
}
