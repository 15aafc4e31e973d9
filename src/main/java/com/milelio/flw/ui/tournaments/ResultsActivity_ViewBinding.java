/*
 * Assigns the results screen's list, empty-message text and tab bar to the activity's fields by
 * id, after the base binding has run. Each lookup throws, naming its field, if the view is missing
 * from the layout or is of another type.
 */
package com.milelio.flw.ui.tournaments;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class ResultsActivity_ViewBinding extends FlwActivity_ViewBinding {
  private ResultsActivity activity;

  public ResultsActivity_ViewBinding(ResultsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.resultsRV = Utils.findRequiredViewAsType(source, R.id.results_rv, "field 'resultsRV'", RecyclerView.class);
    activity.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }
}
