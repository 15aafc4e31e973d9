/*
 * Connects the results row holder's title field to the circuit_name_tv view inside a row, and sets
 * that field back to null on unbind. The lookup runs in the constructor, so a row layout without
 * that view fails as soon as the holder is created. Calling unbind a second time throws.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

public class TournamentsResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TournamentsResultsAdapter.ViewHolder target;

  public TournamentsResultsAdapter$ViewHolder_ViewBinding(TournamentsResultsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.circuit_name_tv, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TournamentsResultsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind hit this check instead of writing to a holder
    // whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
