/*
 * Fills a ScheduleAdapter.ViewHolder's three TextView fields by finding the tournament name,
 * address and date views in the row; it fails if any of them is missing. unbind sets those fields
 * to null and drops the holder reference, and a second call throws IllegalStateException.
 */
package com.milelio.flw.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class ScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ViewHolder target;

  public ScheduleAdapter$ViewHolder_ViewBinding(ScheduleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name_tv, "field 'tournamentName'", TextView.class);
    target.tournamentAddress = Utils.findRequiredViewAsType(source, R.id.tournament_address_tv, "field 'tournamentAddress'", TextView.class);
    target.tournamentDate = Utils.findRequiredViewAsType(source, R.id.tournament_date_tv, "field 'tournamentDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tournamentName = null;
    target.tournamentAddress = null;
    target.tournamentDate = null;
  }
}
