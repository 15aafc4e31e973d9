/*
 * Connects DetailResultActivity's fourteen annotated TextView fields to the views of its layout.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class DetailResultActivity_ViewBinding extends FlwActivity_ViewBinding {
  private DetailResultActivity target;

  /**
   * The superclass constructor runs first, so the inherited views are bound before the fields of
   * this screen. Each lookup finds the view by id under source and casts it to TextView.
   * ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent or the
   * view has another type, and the quoted field name goes into that message.
   */
  public DetailResultActivity_ViewBinding(DetailResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each id and field pair must match a @BindView annotation in DetailResultActivity; the order
    // of assignment does not matter because each lookup is independent.
    target.cityAndState = Utils.findRequiredViewAsType(source, R.id.city_and_state_tv, "field 'cityAndState'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.totalWeight = Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'totalWeight'", TextView.class);
    target.totalPoints = Utils.findRequiredViewAsType(source, R.id.total_points_tv, "field 'totalPoints'", TextView.class);
    target.bassCaught = Utils.findRequiredViewAsType(source, R.id.bass_caught_tv, "field 'bassCaught'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place'", TextView.class);
    target.dayOne = Utils.findRequiredViewAsType(source, R.id.day_one_catch_tv, "field 'dayOne'", TextView.class);
    target.dayTwo = Utils.findRequiredViewAsType(source, R.id.day_two_catch_tv, "field 'dayTwo'", TextView.class);
    target.dayThree = Utils.findRequiredViewAsType(source, R.id.day_three_catch_tv, "field 'dayThree'", TextView.class);
    target.dayFour = Utils.findRequiredViewAsType(source, R.id.day_four_catch_tv, "field 'dayFour'", TextView.class);
    target.dayOneWeight = Utils.findRequiredViewAsType(source, R.id.day_one_weight_tv, "field 'dayOneWeight'", TextView.class);
    target.dayTwoWeight = Utils.findRequiredViewAsType(source, R.id.day_two_weight_tv, "field 'dayTwoWeight'", TextView.class);
    target.dayThreeWeight = Utils.findRequiredViewAsType(source, R.id.day_three_weight_tv, "field 'dayThreeWeight'", TextView.class);
    target.dayFourWeight = Utils.findRequiredViewAsType(source, R.id.day_four_weight_tv, "field 'dayFourWeight'", TextView.class);
  }
}
