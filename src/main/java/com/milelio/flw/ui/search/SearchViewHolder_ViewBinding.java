/*
 * Connects SearchViewHolder's title and image fields to its row view and routes taps on the image
 * to viewDetails. unbind reverses all of this.
 */
package com.milelio.flw.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  private View searchImageView;

  public SearchViewHolder_ViewBinding(final SearchViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'title'", TextView.class);
    // One view serves both as the imageView field and as the click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.search_image, "field 'imageView' and method 'viewDetails'");
    target.imageView = Utils.castView(view, R.id.search_image, "field 'imageView'", ImageView.class);
    searchImageView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession.
    searchImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.viewDetails(clickedView);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is cleared on the first call.
   */
  @Override public void unbind() {
    SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;

    searchImageView.setOnClickListener(null);
    searchImageView = null;
  }
}
