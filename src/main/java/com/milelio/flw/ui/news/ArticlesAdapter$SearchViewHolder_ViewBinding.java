/*
 * Connects an ArticlesAdapter.SearchViewHolder to the views under a row's root view, and later
 * undoes that link. The constructor fills the holder's title and imageView fields and routes
 * debounced taps on the image to the holder's viewDetails. unbind nulls those fields, detaches the
 * listener and clears target, so it can run only once.
 */
package com.milelio.flw.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class ArticlesAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private ArticlesAdapter.SearchViewHolder target;

  private View viewSearchImage;

  @UiThread
  public ArticlesAdapter$SearchViewHolder_ViewBinding(final ArticlesAdapter.SearchViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.search_title, "field \'title\'", TextView.class);
    // The image view is looked up once and kept in viewSearchImage because it is both the
    // imageView field and the click source that unbind must later detach.
    view = Utils.findRequiredView(source, R.id.search_image, "field \'imageView\' and method \'viewDetails\'");
    target.imageView = Utils.castView(view, R.id.search_image, "field \'imageView\'", ImageView.class);
    viewSearchImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewDetails(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.imageView = null;

    viewSearchImage.setOnClickListener(null);
    viewSearchImage = null;

    this.target = null;
  }
}
