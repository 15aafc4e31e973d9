/*
 * Connects a SeeAllViewHolder to its row. The same search_title view is both the title field and
 * the click target for seeAll, which opens GalleriesActivity. The view is kept so that unbind can
 * remove the listener; a second unbind throws IllegalStateException.
 */
package com.milelio.flw.ui.media;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class GalleriesAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private GalleriesAdapter.SeeAllViewHolder target;

  private View searchTitleView;

  public GalleriesAdapter$SeeAllViewHolder_ViewBinding(final GalleriesAdapter.SeeAllViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the error message names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.search_title, "field 'title' and method 'seeAll'");
    target.title = Utils.castView(view, R.id.search_title, "field 'title'", TextView.class);
    searchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAll(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleriesAdapter.SeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    searchTitleView.setOnClickListener(null);
    searchTitleView = null;
  }
}
