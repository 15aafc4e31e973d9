/*
 * Renders the final see-all row of a capped search list, and on tap opens SeeAllActivity for the
 * row's content type and search text. setSearchText and bind must both run before a tap;
 * SearchAdapter calls both in onBindViewHolder.
 */
package com.milelio.flw.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milelio.flw.R;
import com.milelio.flw.model.SearchApi;

public class SeeAllViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.search_title) TextView title;

  private String contentType = "";
  private String searchText = "";

  public SeeAllViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Only the hit's content type is used. For example, "video" gives "See All Videos".
   */
  public void bind (SearchApi.SearchHit item) {
    contentType = item.fields.contentType;
    title.setText(String.format("See All %s%ss",
        contentType.substring(0, 1).toUpperCase(), contentType.substring(1)));
  }

  public void setSearchText(String searchText){
    this. searchText = searchText;
  }

  @OnClick(R.id.search_title) public void seeAll(View view) {
    SeeAllActivity.start(view.getContext(), contentType, searchText);
  }
}
