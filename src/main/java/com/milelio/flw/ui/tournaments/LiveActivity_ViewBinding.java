/*
 * Assigns the live-tournaments screen's upcoming-events list to the activity's field by id. The
 * base binding runs first.
 */
package com.milelio.flw.ui.tournaments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class LiveActivity_ViewBinding extends FlwActivity_ViewBinding {
  private LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws, naming 'upcomingEvents', if the layout has no view with this id or the
    // view is of another type.
    target.upcomingEvents = Utils.findRequiredViewAsType(source, R.id.upcoming_events_rv, "field 'upcomingEvents'", RecyclerView.class);
  }
}
