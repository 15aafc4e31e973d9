/*
 * Connects CircuitScheduleActivity's list and empty-state text to its layout, after the superclass
 * binding has run.
 */
package com.milelio.flw.ui.tournaments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class CircuitScheduleActivity_ViewBinding extends FlwActivity_ViewBinding {
  private CircuitScheduleActivity target;

  public CircuitScheduleActivity_ViewBinding(CircuitScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a missing id or a view of another type throws when the activity
    // binds.
    target.tournamentsRV = Utils.findRequiredViewAsType(source, R.id.tournaments_rv, "field 'tournamentsRV'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
  }
}
