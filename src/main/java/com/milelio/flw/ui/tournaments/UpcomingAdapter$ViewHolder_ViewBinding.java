/*
 * Finds the upcoming row's name, image and weigh-in views, and routes taps. The watch-now button
 * calls watchEventNow, and both leader views call leaderBoard. Five views are gathered into
 * liveButtons so the holder can show or hide them together. The three clicked views are kept in
 * fields so unbind can remove their listeners. DebouncingOnClickListener drops repeated taps that
 * arrive before the previous one has been handled.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class UpcomingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpcomingAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View watchNowView;

  private View leaderView;

  private View watchLeaderView;

  public UpcomingAdapter$ViewHolder_ViewBinding(final UpcomingAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.eventName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'eventName'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.event_image_iv, "field 'eventImage'", ImageView.class);
    target.weighInTimes = Utils.findRequiredViewAsType(source, R.id.weighin_times, "field 'weighInTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_now_btn, "method 'watchEventNow'");
    watchNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchEventNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.leader, "method 'leaderBoard'");
    leaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both leader views share leaderBoard and pass the tapped view. The holder checks its id
        // to decide whether to include a stream address.
        target.leaderBoard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_leader, "method 'leaderBoard'");
    watchLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaderBoard(v);
      }
    });
    // watch_now_btn, watch_leader and leader are looked up again here. Each is both a click target
    // and a member of liveButtons.
    target.liveButtons = Utils.listOf(new View[]{
        Utils.findRequiredView(source, R.id.watch_now_btn, "field 'liveButtons'"),
        Utils.findRequiredView(source, R.id.watch_leader, "field 'liveButtons'"),
        Utils.findRequiredView(source, R.id.leader, "field 'liveButtons'"),
        Utils.findRequiredView(source, R.id.divider1, "field 'liveButtons'"),
        Utils.findRequiredView(source, R.id.divider2, "field 'liveButtons'")});
  }

  @Override
  public void unbind() {
    UpcomingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventName = null;
    target.eventImage = null;
    target.weighInTimes = null;
    target.liveButtons = null;

    // Removing the listeners stops later taps from reaching a holder whose fields are now null.
    watchNowView.setOnClickListener(null);
    watchNowView = null;
    leaderView.setOnClickListener(null);
    leaderView = null;
    watchLeaderView.setOnClickListener(null);
    watchLeaderView = null;
  }
}
