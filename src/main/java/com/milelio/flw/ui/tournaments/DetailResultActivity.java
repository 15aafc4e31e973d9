/*
 * Shows one angler's tournament result on its own screen. onCreate binds the views, reads an
 * AnglerResult passed as a serializable intent extra under "tournament_result", and writes each
 * value into its text view, prefixed with an upper-case label such as "TOTAL WEIGHT: ".
 */
package com.milelio.flw.ui.tournaments;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.model.AnglerResult;

/**
 * Every TextView field below is assigned by DetailResultActivity_ViewBinding, which looks each one
 * up by the id in its annotation.
 */
public class DetailResultActivity extends FlwActivity {

    // name text view
    @BindView(R.id.name_tv)
    TextView name;

    // city and state text view
    @BindView(R.id.city_and_state_tv)
    TextView cityAndState;

    // total weight text view
    @BindView(R.id.total_weight_tv)
    TextView totalWeight;

    // total points text view
    @BindView(R.id.total_points_tv)
    TextView totalPoints;

    // bass caught text view
    @BindView(R.id.bass_caught_tv)
    TextView bassCaught;

    // place text view
    @BindView(R.id.place_tv)
    TextView place;

    // day one catch text view
    @BindView(R.id.day_one_catch_tv)
    TextView dayOne;

    // day two catch text view
    @BindView(R.id.day_two_catch_tv)
    TextView dayTwo;

    // day three catch text view
    @BindView(R.id.day_three_catch_tv)
    TextView dayThree;

    // day four catch text view
    @BindView(R.id.day_four_catch_tv)
    TextView dayFour;

    // day one weight text view
    @BindView(R.id.day_one_weight_tv)
    TextView dayOneWeight;

    // day two weight text view
    @BindView(R.id.day_two_weight_tv)
    TextView dayTwoWeight;

    // day three weight text view
    @BindView(R.id.day_three_weight_tv)
    TextView dayThreeWeight;

    // day four weight text view
    @BindView(R.id.day_four_weight_tv)
    TextView dayFourWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The extra is required: without it anglerResult is null and the first getter call below
        // throws NullPointerException.
        AnglerResult anglerResult = (AnglerResult) getIntent().getSerializableExtra("tournament_result");

        // First and last name are joined with one space; string concatenation turns a null part
        // into the text "null".
        String name = anglerResult.getFirstName() + " " + anglerResult.getLastName();
        this.name.setText(name);

        // City and state are separated by a single space, with no comma.
        String cityState = anglerResult.getCity() + " " + anglerResult.getState();
        this.cityAndState.setText(cityState);

        String weight = "TOTAL WEIGHT: " + anglerResult.getTotalWeight();
        totalWeight.setText(weight);

        String points = "TOTAL POINTS: " + anglerResult.getTotalPoints();
        totalPoints.setText(points);

        String caught = "BASS CAUGHT: " + anglerResult.getBassCaught();
        bassCaught.setText(caught);

        String place = "PLACE: " + anglerResult.getPlace();
        this.place.setText(place);

        // Each day's catch and weight go into their own pair of views, and all four days are
        // written whatever the result holds.
        String one = "DAY ONE CATCH: " + anglerResult.getDay1Catch();
        String oneWeight = "DAY ONE WEIGHT: " + anglerResult.getDay1Weight();
        dayOne.setText(one);
        dayOneWeight.setText(oneWeight);

        String two = "DAY TWO CATCH: " + anglerResult.getDay2Catch();
        String twoWeight = "DAY TWO WEIGHT: " + anglerResult.getDay2Weight();
        dayTwo.setText(two);
        dayTwoWeight.setText(twoWeight);

        String three = "DAY THREE CATCH: " + anglerResult.getDay3Catch();
        String threeWeight = "DAY THREE WEIGHT: " + anglerResult.getDay3Weight();
        dayThree.setText(three);
        dayThreeWeight.setText(threeWeight);

        String four = "DAY FOUR CATCH: " + anglerResult.getDay4Catch();
        String fourWeight = "DAY FOUR WEIGHT: " + anglerResult.getDay4Weight();
        dayFour.setText(four);
        dayFourWeight.setText(fourWeight);
    }
}
