/*
 * Binds a search hit into the share-list row used by SeeAllActivity. It differs from the parent in
 * two ways: only articles get a three-line title, and the 220dp width caps are not applied.
 */
package com.milelio.flw.ui.search;

import android.view.View;

import com.milelio.flw.model.SearchApi;

public class SearchShareViewHolder extends SearchViewHolder {

  public SearchShareViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind (SearchApi.SearchHit item) {
    this.item = item;

    if (item.fields.contentType.equals("angler")) {
      title.setText(item.fields.firstName + " " + item.fields.lastName);
    } else if (item.fields.contentType.equals("article")) {
      title.setText(item.fields.title);
      title.setLines(3);
    } else {
      title.setText(item.fields.title);
    }

    loadImage(item);

  }

}
