package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelio.flw.R;

/**
 * Binds one results row holder's name, score and place text views by id, and later clears them.
 */
public class ResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsAdapter.ViewHolder target;

  public ResultsAdapter$ViewHolder_ViewBinding(ResultsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.personName = Utils.findRequiredViewAsType(source, R.id.name, "field 'personName'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultsAdapter.ViewHolder target = this.target;
    // unbind works once per binding. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.personName = null;
    target.score = null;
    target.place = null;
  }
}
