/*
 * Finds a result row's division title, header and six column text views inside the row view and
 * stores them on the view holder; unbind clears them again.
 */
package com.milelio.flw.ui.anglers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class AnglerResultsAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private AnglerResultsAdapter.ResultViewHolder target;

  public AnglerResultsAdapter$ResultViewHolder_ViewBinding(AnglerResultsAdapter.ResultViewHolder target, View source) {
    this.target = target;

    target.circuitName = Utils.findRequiredViewAsType(source, R.id.circuit_name_tv, "field 'circuitName'", TextView.class);
    target.header = Utils.findRequiredView(source, R.id.heading_ll, "field 'header'");
    // The column list follows the order year, place, bass caught, total weight, earnings and
    // status. ResultViewHolder.bind writes to the columns by these indexes.
    target.columns = Utils.listOf(
      Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'columns'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'columns'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.bass_caught_tv, "field 'columns'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'columns'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'columns'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'columns'", TextView.class)
    );
  }

  @Override
  public void unbind() {
    AnglerResultsAdapter.ResultViewHolder target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.circuitName = null;
    target.header = null;
    target.columns = null;
  }
}
