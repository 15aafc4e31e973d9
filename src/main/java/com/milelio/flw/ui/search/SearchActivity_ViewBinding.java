/*
 * Wires SearchActivity's search field, its five result lists and their five headers to views in
 * the inflated layout. It is the binding that ButterKnife.bind in onCreate reaches for this
 * activity.
 */
package com.milelio.flw.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class SearchActivity_ViewBinding extends FlwActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    // The parent binding runs first for fields inherited from FlwActivity.
    super(target, source);

    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // Utils.findRequiredViewAsType fails with a message naming the field if a view is missing or
    // has the wrong type. The list order here fixes the index order that showResults uses.
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.articles_rv, "field 'recyclerViews'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.anglers_rv, "field 'recyclerViews'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'recyclerViews'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.tournaments_rv, "field 'recyclerViews'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'recyclerViews'", RecyclerView.class));
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.articles_tv, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.anglers_tv, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.photos_tv, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tournaments_tv, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.videos_tv, "field 'textViews'", TextView.class));
  }
}
