package com.milelio.flw.ui.tournaments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentsActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentsActivity target;

  public TournamentsActivity_ViewBinding(TournamentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.heroVP = c_2.b(source, R.id.hero_images_vp, "field 'heroVP'", ViewPager.class);
    target.pagerIndicator = c_2.b(source, R.id.viewPagerCountDots, "field 'pagerIndicator'", LinearLayout.class);
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
