/*
 * Binds the banner ViewPager, the dot container and the menu RecyclerView of TournamentsActivity,
 * after the base activity's bindings. Each lookup is required and typed, so the layout must
 * contain all three ids with matching view classes.
 */
package com.milelio.flw.ui.tournaments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentsActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentsActivity target;

  public TournamentsActivity_ViewBinding(TournamentsActivity target, View source) {
    super(target, source);

    // Kept so the binding still refers to the activity it filled.
    this.target = target;

    target.heroVP = Utils.findRequiredViewAsType(source, R.id.hero_images_vp, "field 'heroVP'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'pagerIndicator'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
