/*
 * Binds NewsActivity's RecyclerView field on top of the views bound by FlwActivity_ViewBinding. In
 * unbind it clears that field and target before calling super.unbind, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.milelio.flw.ui.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class NewsActivity_ViewBinding extends FlwActivity_ViewBinding {
  private NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_rv, "field \'newsRecyclerView\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsRecyclerView = null;

    this.target = null;

    super.unbind();
  }
}
