/*
 * Binds the detail activity's views. The parent constructor binds the views shared with the base
 * activity; then each field of the target is set by looking up its id in the source view and
 * casting it to the field's type.
 */
package com.milelio.flw.ui.anglers;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class AnglerDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  /**
   * The activity whose view fields this binding fills.
   */
  private AnglerDetailActivity target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing from the
   * layout or its view has another type. Every id listed here must therefore exist, with the
   * matching type, in the activity's layout.
   */
  public AnglerDetailActivity_ViewBinding(AnglerDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.anglerImageView = Utils.findRequiredViewAsType(source, R.id.angler_image, "field 'anglerImageView'", ImageView.class);
    target.splashImageView = Utils.findRequiredViewAsType(source, R.id.angler_splash_image, "field 'splashImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.angler_name, "field 'nameTextView'", TextView.class);
    target.cityStateTextView = Utils.findRequiredViewAsType(source, R.id.angler_city_state, "field 'cityStateTextView'", TextView.class);
    target.statsTextView = Utils.findRequiredViewAsType(source, R.id.angler_stats, "field 'statsTextView'", TextView.class);
    target.articlesRecyclerView = Utils.findRequiredViewAsType(source, R.id.articles_rv, "field 'articlesRecyclerView'", RecyclerView.class);
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRecyclerView'", RecyclerView.class);
    target.videosRecyclerView = Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'videosRecyclerView'", RecyclerView.class);
    target.resultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.results_rv, "field 'resultsRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }
}
