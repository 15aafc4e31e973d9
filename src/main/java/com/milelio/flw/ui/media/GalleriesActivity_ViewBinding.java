/*
 * Binds the two view lists of GalleriesActivity when ButterKnife.bind(this) runs in onCreate. The
 * base binding handles the inherited fields first. Each list is then built by looking up five
 * required views in a fixed order, so list index i is the i-th circuit row.
 */
package com.milelio.flw.ui.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class GalleriesActivity_ViewBinding extends FlwActivity_ViewBinding {
  private GalleriesActivity target;

  public GalleriesActivity_ViewBinding(GalleriesActivity target, View source) {
    super(target, source);
    this.target = target;

    // The order here must match circuitNames and categoryIds. findRequiredViewAsType throws if an
    // id is missing from the layout or has the wrong type, so the layout must contain all five
    // text views and all five lists.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.circuit_one_tv, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_two_tv, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_three_tv, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_four_tv, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_five_tv, "field 'textViews'", TextView.class));
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.circuit_one_rv, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_two_rv, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_three_rv, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_four_rv, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.circuit_five_rv, "field 'recyclerViews'", RecyclerView.class));
  }
}
