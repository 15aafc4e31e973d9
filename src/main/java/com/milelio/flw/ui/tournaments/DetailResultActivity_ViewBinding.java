package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class DetailResultActivity_ViewBinding extends FlwActivity_ViewBinding {
  private DetailResultActivity target;

  public DetailResultActivity_ViewBinding(DetailResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cityAndState = c_2.b(source, R.id.city_and_state_tv, "field 'cityAndState'", TextView.class);
    target.name = c_2.b(source, R.id.name_tv, "field 'name'", TextView.class);
    target.totalWeight = c_2.b(source, R.id.total_weight_tv, "field 'totalWeight'", TextView.class);
    target.totalPoints = c_2.b(source, R.id.total_points_tv, "field 'totalPoints'", TextView.class);
    target.bassCaught = c_2.b(source, R.id.bass_caught_tv, "field 'bassCaught'", TextView.class);
    target.place = c_2.b(source, R.id.place_tv, "field 'place'", TextView.class);
    target.dayOne = c_2.b(source, R.id.day_one_catch_tv, "field 'dayOne'", TextView.class);
    target.dayTwo = c_2.b(source, R.id.day_two_catch_tv, "field 'dayTwo'", TextView.class);
    target.dayThree = c_2.b(source, R.id.day_three_catch_tv, "field 'dayThree'", TextView.class);
    target.dayFour = c_2.b(source, R.id.day_four_catch_tv, "field 'dayFour'", TextView.class);
    target.dayOneWeight = c_2.b(source, R.id.day_one_weight_tv, "field 'dayOneWeight'", TextView.class);
    target.dayTwoWeight = c_2.b(source, R.id.day_two_weight_tv, "field 'dayTwoWeight'", TextView.class);
    target.dayThreeWeight = c_2.b(source, R.id.day_three_weight_tv, "field 'dayThreeWeight'", TextView.class);
    target.dayFourWeight = c_2.b(source, R.id.day_four_weight_tv, "field 'dayFourWeight'", TextView.class);
  }
}
