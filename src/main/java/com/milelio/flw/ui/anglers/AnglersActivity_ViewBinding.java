/*
 * Wires the standings screen's views to AnglersActivity. The parent constructor binds the shared
 * views; this constructor then sets the scroll view, attaches click listeners and fills the two
 * view lists. Each of the five circuits has a button and a title label, and both call the same
 * activity method, so a tap on either opens that circuit's detail screen. The clicked views are
 * kept in fields next to the activity.
 */
package com.milelio.flw.ui.anglers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class AnglersActivity_ViewBinding extends FlwActivity_ViewBinding {
  /**
   * The activity whose fields and methods are bound here.
   */
  private AnglersActivity target;

  /**
   * The ten clickable views, two per circuit: the button and the title label.
   */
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

  /**
   * target is final so the anonymous listeners can call its methods.
   */
  public AnglersActivity_ViewBinding(final AnglersActivity target, View source) {
    super(target, source);
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

    viewDetailButton = Utils.findRequiredView(source, R.id.view_detail_anglers_ib, "method 'viewDetail'");
    // DebouncingOnClickListener drops clicks that come before the main thread re-enables clicking
    // after the previous one, so a quick double tap opens the detail screen only once.
    viewDetailButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewDetail();
      }
    });
    // The circuit one title view gets a click listener here and is also stored in circuitTextViews
    // below, so the same view is both a label and a tap target.
    circuitOneLabel = Utils.findRequiredView(source, R.id.circuit_one_tv, "method 'viewDetail'");
    circuitOneLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewDetail();
      }
    });
    // Circuit two's button and label both call seeCircuitTwo, which opens circuit id 3, not 2.
    circuitTwoButton = Utils.findRequiredView(source, R.id.view_detail_circuit_two_ib, "method 'seeCircuitTwo'");
    circuitTwoButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitTwo();
      }
    });
    circuitTwoLabel = Utils.findRequiredView(source, R.id.circuit_two_tv, "method 'seeCircuitTwo'");
    circuitTwoLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitTwo();
      }
    });
    // Circuit three's button and label call seeCircuitThree, which opens circuit id 2.
    circuitThreeButton = Utils.findRequiredView(source, R.id.view_detail_circuit_three_ib, "method 'seeCircuitThree'");
    circuitThreeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitThree();
      }
    });
    circuitThreeLabel = Utils.findRequiredView(source, R.id.circuit_three_tv, "method 'seeCircuitThree'");
    circuitThreeLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitThree();
      }
    });
    // Circuit four's button and label call seeCircuitFour, which opens circuit id 14.
    circuitFourButton = Utils.findRequiredView(source, R.id.view_detail_anglers_circuit_four_ib, "method 'seeCircuitFour'");
    circuitFourButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitFour();
      }
    });
    circuitFourLabel = Utils.findRequiredView(source, R.id.circuit_four_tv, "method 'seeCircuitFour'");
    circuitFourLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitFour();
      }
    });
    // Circuit five's button and label call seeCircuitFive, which opens circuit id 15.
    circuitFiveButton = Utils.findRequiredView(source, R.id.view_detail_anglers_circuit_five_ib, "method 'seeCircuitFive'");
    circuitFiveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitFive();
      }
    });
    circuitFiveLabel = Utils.findRequiredView(source, R.id.circuit_five_tv, "method 'seeCircuitFive'");
    circuitFiveLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeCircuitFive();
      }
    });

    // The list order must match circuitTitles in the activity, because onCreate sets the titles by
    // index.
    target.circuitTextViews = Utils.listOf(
      Utils.findRequiredViewAsType(source, R.id.circuit_one_tv, "field 'circuitTextViews'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_two_tv, "field 'circuitTextViews'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_three_tv, "field 'circuitTextViews'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_four_tv, "field 'circuitTextViews'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_five_tv, "field 'circuitTextViews'", TextView.class)
    );
    // This order is the index the response callback picks for each circuit id, so reordering these
    // ids would place standings under a different title.
    target.circuitRecyclerViews = Utils.listOf(
      Utils.findRequiredViewAsType(source, R.id.circuit_one_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_two_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_three_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_four_rv, "field 'circuitRecyclerViews'", RecyclerView.class),
      Utils.findRequiredViewAsType(source, R.id.circuit_five_rv, "field 'circuitRecyclerViews'", RecyclerView.class)
    );
  }
}
