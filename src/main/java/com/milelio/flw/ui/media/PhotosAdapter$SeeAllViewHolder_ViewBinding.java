/*
 * Binds a PhotosAdapter.SeeAllViewHolder. Its single title view is both the holder's field and the
 * click target that calls seeAll. unbind clears the field and detaches the listener.
 */
package com.milelio.flw.ui.media;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class PhotosAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private PhotosAdapter.SeeAllViewHolder target;

  private View viewSearchTitle;

  public PhotosAdapter$SeeAllViewHolder_ViewBinding(final PhotosAdapter.SeeAllViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_title, "field 'title' and method 'seeAll'");
    target.title = Utils.castView(view, R.id.search_title, "field 'title'", TextView.class);
    viewSearchTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeAll(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotosAdapter.SeeAllViewHolder target = this.target;
    // After the first unbind the target is null, so any further call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    viewSearchTitle.setOnClickListener(null);
    viewSearchTitle = null;
  }
}
