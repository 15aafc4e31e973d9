package com.milelio.flw.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.milelio.flw.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  private View searchImageView;

  public SearchViewHolder_ViewBinding(final SearchViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = c_2.b(source, R.id.search_title, "field 'title'", TextView.class);
    // The same view is both the imageView field and the click target, so tapping the image opens
    // details.
    view = c_2.a(source, R.id.search_image, "field 'imageView' and method 'viewDetails'");
    target.imageView = c_2.c(view, R.id.search_image, "field 'imageView'", ImageView.class);
    searchImageView = view;
    searchImageView.setOnClickListener(new a_2() {
      @Override public void a(View clickedView) {
        target.viewDetails(clickedView);
      }
    });
  }

  /**
   * A second call throws. Removing the listener means the view no longer refers to this holder.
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
