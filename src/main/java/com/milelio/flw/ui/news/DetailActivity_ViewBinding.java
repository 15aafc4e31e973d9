/*
 * Binds DetailActivity's image and WebView fields after the FlwActivity_ViewBinding superclass has
 * bound its own views, and clears them again in unbind. unbind nulls this class's fields and
 * target first and only then calls super.unbind, so these bindings are released before the base
 * ones. A second call throws IllegalStateException.
 */
package com.milelio.flw.ui.news;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class DetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.detailImageView = Utils.findRequiredViewAsType(source, R.id.news_item_iv, "field \'detailImageView\'", ImageView.class);
    target.detailNewsWV = Utils.findRequiredViewAsType(source, R.id.detail_news_wv, "field \'detailNewsWV\'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailImageView = null;
    target.detailNewsWV = null;

    this.target = null;

    super.unbind();
  }
}
