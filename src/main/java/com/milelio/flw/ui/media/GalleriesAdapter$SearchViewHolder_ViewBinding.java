/*
 * Connects a SearchViewHolder to its row view. It fills title and imageView and routes clicks on
 * the image to viewDetails. It keeps the image view so that unbind can detach the listener. unbind
 * clears the holder's fields and the listener, and it may run only once.
 */
package com.milelio.flw.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class GalleriesAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private GalleriesAdapter.SearchViewHolder target;

  private View searchImageView;

  public GalleriesAdapter$SearchViewHolder_ViewBinding(final GalleriesAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_image, "field 'imageView' and method 'viewDetails'");
    target.imageView = Utils.castView(view, R.id.search_image, "field 'imageView'", ImageView.class);
    searchImageView = view;
    // The debouncing listener drops clicks that arrive before the main thread enables it again, so
    // a quick double tap does not open PhotosActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleriesAdapter.SearchViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;

    searchImageView.setOnClickListener(null);
    searchImageView = null;
  }
}
