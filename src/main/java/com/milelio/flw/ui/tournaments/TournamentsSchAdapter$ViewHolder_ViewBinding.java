/*
 * Connects the schedule row holder's circuitName field to the row's circuit_name_tv view, and
 * clears it again on unbind. A layout missing that view fails when the holder is built. Calling
 * unbind more than once throws IllegalStateException.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class TournamentsSchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TournamentsSchAdapter.ViewHolder target;

  public TournamentsSchAdapter$ViewHolder_ViewBinding(TournamentsSchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.circuitName = Utils.findRequiredViewAsType(source, R.id.circuit_name_tv, "field 'circuitName'", TextView.class);
  }

  @Override
  public void unbind() {
    TournamentsSchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circuitName = null;
  }
}
