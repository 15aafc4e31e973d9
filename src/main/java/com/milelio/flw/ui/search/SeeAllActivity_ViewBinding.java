/*
 * Binds SeeAllActivity's list view after the parent binding has handled inherited fields, and
 * fails with a message naming the field if the view is absent or not a RecyclerView.
 */
package com.milelio.flw.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class SeeAllActivity_ViewBinding extends FlwActivity_ViewBinding {
  private SeeAllActivity target;

  public SeeAllActivity_ViewBinding(SeeAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
