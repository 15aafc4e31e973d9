/*
 * Wires SeeAllViewHolder's title view and makes a tap on it call seeAll through a debouncing
 * listener, which drops rapid repeat clicks. unbind undoes both the field and the listener.
 */
package com.milelio.flw.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class SeeAllViewHolder_ViewBinding implements Unbinder {
  private SeeAllViewHolder target;

  private View searchTitleView;

  public SeeAllViewHolder_ViewBinding(final SeeAllViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_title, "field 'title' and method 'seeAll'");
    target.title = Utils.castView(view, R.id.search_title, "field 'title'", TextView.class);
    searchTitleView = view;
    searchTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.seeAll(clickedView);
      }
    });
  }

  /**
   * Throws if called twice, then clears the title field and removes the click listener.
   */
  @Override public void unbind() {
    SeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    searchTitleView.setOnClickListener(null);
    searchTitleView = null;
  }
}
