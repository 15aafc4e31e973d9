package com.milelio.flw.ui.anglers;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class AnglerDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  private AnglerDetailActivity target;

  public AnglerDetailActivity_ViewBinding(AnglerDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.anglerImageView = c_2.b(source, R.id.angler_image, "field 'anglerImageView'", ImageView.class);
    target.splashImageView = c_2.b(source, R.id.angler_splash_image, "field 'splashImageView'", ImageView.class);
    target.nameTextView = c_2.b(source, R.id.angler_name, "field 'nameTextView'", TextView.class);
    target.cityStateTextView = c_2.b(source, R.id.angler_city_state, "field 'cityStateTextView'", TextView.class);
    target.statsTextView = c_2.b(source, R.id.angler_stats, "field 'statsTextView'", TextView.class);
    target.articlesRecyclerView = c_2.b(source, R.id.articles_rv, "field 'articlesRecyclerView'", RecyclerView.class);
    target.photosRecyclerView = c_2.b(source, R.id.photos_rv, "field 'photosRecyclerView'", RecyclerView.class);
    target.videosRecyclerView = c_2.b(source, R.id.videos_rv, "field 'videosRecyclerView'", RecyclerView.class);
    target.resultsRecyclerView = c_2.b(source, R.id.results_rv, "field 'resultsRecyclerView'", RecyclerView.class);
    target.scrollView = c_2.b(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }
}
