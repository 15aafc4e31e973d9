/*
 * Binds a PhotosAdapter.SearchViewHolder to its row view. The constructor finds the title and
 * image views by ID and stores them in the holder's fields. It also routes clicks on the image to
 * the holder's viewDetails. unbind undoes all three, and can run only once.
 */
package com.milelio.flw.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class PhotosAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private PhotosAdapter.SearchViewHolder target;

  private View viewSearchImage;

  public PhotosAdapter$SearchViewHolder_ViewBinding(final PhotosAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'title'", TextView.class);
    // The image is fetched once as a plain View. That one reference is then cast for the field,
    // kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.search_image, "field 'imageView' and method 'viewDetails'");
    target.imageView = Utils.castView(view, R.id.search_image, "field 'imageView'", ImageView.class);
    viewSearchImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewDetails(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotosAdapter.SearchViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so the binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;

    viewSearchImage.setOnClickListener(null);
    viewSearchImage = null;
  }
}
