/*
 * Supplies search hits to a RecyclerView, either capped with a trailing see-all row or uncapped.
 * The view type of each row is its layout resource ID, so onCreateViewHolder can inflate it
 * directly and pick the matching holder. SearchActivity uses the default cap of 11 with plain
 * items, and SeeAllActivity uses no cap with share items.
 */
package com.milelio.flw.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milelio.flw.R;
import com.milelio.flw.model.SearchApi;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private SearchApi.SearchResponse results;
  private int layoutRes = R.layout.search_list_item;
  private int maxItems = 0;
  private String searchText = "";

  /**
   * Starts with no results, so the list is empty until setResults is called.
   */
  public SearchAdapter() {
    this(null, R.layout.search_list_item, 11);
  }

  public SearchAdapter(SearchApi.SearchResponse results, int layoutRes, int maxItems) {
    this.results = results;
    this.layoutRes = layoutRes;
    this.maxItems = maxItems;
  }

  /**
   * maxItems 0 means no cap. Examples: with a cap of 11, 20 hits give 11 rows and 5 hits give 5
   * rows; with a cap of 0, 20 hits give 20 rows.
   */
  @Override public int getItemCount() {
    if (results == null) {
      return 0;
    }
    int resultCount = results.hits.hit.size();
    if (maxItems <= resultCount) {
      return maxItems != 0 ? maxItems : resultCount;
    } else {
      return resultCount;
    }
  }

  /**
   * With maxItems 0 the target position is -1, so no see-all row appears. With a cap of 11 it
   * appears only when at least 11 rows exist.
   */
  @Override public int getItemViewType(int position) {
    // The last slot of a capped list links to the full results.
    if (position == maxItems - 1) {
      return R.layout.search_list_more;
    }
    return layoutRes;
  }

  /**
   * An unrecognised layout ID still gets a SeeAllViewHolder.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(viewType, parent, false);
    switch (viewType) {
      case R.layout.search_list_more: {
        return new SeeAllViewHolder(view);
      }
      case R.layout.search_list_item: {
        return new SearchViewHolder(view);
      }
      case R.layout.search_share_list_item: {
        return new SearchShareViewHolder(view);
      }
    }
    return new SeeAllViewHolder(view);
  }

  /**
   * The share layout's holder is a SearchShareViewHolder, which extends SearchViewHolder, so one
   * cast covers both item layouts. The see-all row binds the hit at its own position only to learn
   * the content type.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int rowType = getItemViewType(position);
    if (rowType == R.layout.search_list_item || rowType == R.layout.search_share_list_item) {
      SearchViewHolder searchHolder = (SearchViewHolder)holder;
      searchHolder.bind(results.hits.hit.get(position));
    } else if (rowType == R.layout.search_list_more) {
      SeeAllViewHolder allHolder = (SeeAllViewHolder)holder;
      allHolder.setSearchText(searchText);
      allHolder.bind(results.hits.hit.get(position));
    }
  }

  /**
   * Triggers a full rebind of the list.
   */
  public void setResults(SearchApi.SearchResponse results) {
    this.results = results;
    notifyDataSetChanged();
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }
}
