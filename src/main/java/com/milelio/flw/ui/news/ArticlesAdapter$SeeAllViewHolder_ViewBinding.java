/*
 * Links an ArticlesAdapter.SeeAllViewHolder to its row: the search_title view becomes the holder's
 * title, and a debounced tap on it calls seeAll. unbind clears the field, the listener and then
 * target, so a second call throws IllegalStateException.
 */
package com.milelio.flw.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class ArticlesAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private ArticlesAdapter.SeeAllViewHolder target;

  private View viewSearchTitle;

  @UiThread
  public ArticlesAdapter$SeeAllViewHolder_ViewBinding(final ArticlesAdapter.SeeAllViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_title, "field \'title\' and method \'seeAll\'");
    target.title = Utils.castView(view, R.id.search_title, "field \'title\'", TextView.class);
    // Kept so that unbind can remove the listener after target.title has already been set to null.
    viewSearchTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeAll(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesAdapter.SeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    viewSearchTitle.setOnClickListener(null);
    viewSearchTitle = null;

    this.target = null;
  }
}
