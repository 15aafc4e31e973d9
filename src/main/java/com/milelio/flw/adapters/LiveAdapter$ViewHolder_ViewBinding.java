/*
 * Wires a LiveAdapter.ViewHolder to its row views. The constructor finds the name text, the image
 * and the watch button in the source view, stores them in the holder's fields, and gives the
 * button a debounced click listener that calls watchEventNow. unbind may run only once: it clears
 * those fields and the listener, and a second call throws IllegalStateException.
 */
package com.milelio.flw.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same button view it was set on.
   */
  private View watchEventView;

  public LiveAdapter$ViewHolder_ViewBinding(final LiveAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.eventName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'eventName'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.event_image_iv, "field 'eventImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.watch_now_btn, "field 'watchEvent' and method 'watchEventNow'");
    target.watchEvent = Utils.castView(view, R.id.watch_now_btn, "field 'watchEvent'", Button.class);
    watchEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchEventNow();
      }
    });
  }

  @Override
  public void unbind() {
    LiveAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventName = null;
    target.eventImage = null;
    target.watchEvent = null;

    watchEventView.setOnClickListener(null);
    watchEventView = null;
  }
}
