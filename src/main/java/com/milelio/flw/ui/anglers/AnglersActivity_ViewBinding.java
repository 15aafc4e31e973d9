package com.milelio.flw.ui.anglers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

/**
 * Binds the scroll view and the two five-entry view lists, and wires the click handlers. Each
 * circuit row has an image button and a title label, and both call the same handler on the
 * activity.
 */
public class AnglersActivity_ViewBinding extends FlwActivity_ViewBinding {
  private AnglersActivity target;

  private View viewDetailButton;
  private View circuitOneLabel;
  private View circuitTwoButton;
  private View circuitTwoLabel;
  private View circuitThreeButton;
  private View circuitThreeLabel;
  private View circuitFourButton;
  private View circuitFourLabel;
  private View circuitFiveButton;
  private View circuitFiveLabel;

  public AnglersActivity_ViewBinding(final AnglersActivity target, View source) {
    super(target, source);
    this.target = target;

    target.scrollView = c_2.b(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

    // Both the circuit one button and its label call viewDetail, which opens circuit id 1. The
    // other rows follow the same button-and-label pattern with their own handlers.
    viewDetailButton = c_2.a(source, R.id.view_detail_anglers_ib, "method 'viewDetail'");
    viewDetailButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.viewDetail();
      }
    });
    // circuit_one_tv is found twice, once here as a click target and once below as the first entry
    // of circuitTextViews. The same view is both the title and a tap target.
    circuitOneLabel = c_2.a(source, R.id.circuit_one_tv, "method 'viewDetail'");
    circuitOneLabel.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.viewDetail();
      }
    });
    circuitTwoButton = c_2.a(source, R.id.view_detail_circuit_two_ib, "method 'seeCircuitTwo'");
    circuitTwoButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitTwo();
      }
    });
    circuitTwoLabel = c_2.a(source, R.id.circuit_two_tv, "method 'seeCircuitTwo'");
    circuitTwoLabel.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitTwo();
      }
    });
    circuitThreeButton = c_2.a(source, R.id.view_detail_circuit_three_ib, "method 'seeCircuitThree'");
    circuitThreeButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitThree();
      }
    });
    circuitThreeLabel = c_2.a(source, R.id.circuit_three_tv, "method 'seeCircuitThree'");
    circuitThreeLabel.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitThree();
      }
    });
    circuitFourButton = c_2.a(source, R.id.view_detail_anglers_circuit_four_ib, "method 'seeCircuitFour'");
    circuitFourButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitFour();
      }
    });
    circuitFourLabel = c_2.a(source, R.id.circuit_four_tv, "method 'seeCircuitFour'");
    circuitFourLabel.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitFour();
      }
    });
    circuitFiveButton = c_2.a(source, R.id.view_detail_anglers_circuit_five_ib, "method 'seeCircuitFive'");
    circuitFiveButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitFive();
      }
    });
    circuitFiveLabel = c_2.a(source, R.id.circuit_five_tv, "method 'seeCircuitFive'");
    circuitFiveLabel.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.seeCircuitFive();
      }
    });

    // The order of these ids sets the list index. It must match circuitTitles in AnglersActivity,
    // or titles land on the wrong rows.
    target.circuitTextViews = c_2.a(
      c_2.b(source, R.id.circuit_one_tv, "field 'circuitTextViews'", TextView.class),
      c_2.b(source, R.id.circuit_two_tv, "field 'circuitTextViews'", TextView.class),
      c_2.b(source, R.id.circuit_three_tv, "field 'circuitTextViews'", TextView.class),
      c_2.b(source, R.id.circuit_four_tv, "field 'circuitTextViews'", TextView.class),
      c_2.b(source, R.id.circuit_five_tv, "field 'circuitTextViews'", TextView.class)
    );
    // The order here must match the indexes 0 to 4 that loadStandings picks for circuit ids 1, 3,
    // 2, 14, 15. Reordering the list without updating that mapping shows standings under the wrong
    // title.
    target.circuitRecyclerViews = c_2.a(
      c_2.b(source, R.id.circuit_one_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      c_2.b(source, R.id.circuit_two_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      c_2.b(source, R.id.circuit_three_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      c_2.b(source, R.id.circuit_four_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      c_2.b(source, R.id.circuit_five_rv, "field 'circuitRecyclerViews'", RecyclerView.class)
    );
  }
}
