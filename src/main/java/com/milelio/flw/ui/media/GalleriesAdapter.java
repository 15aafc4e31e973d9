/*
 * Feeds a horizontal list of gallery entries, each showing its URL as text and a thumbnail loaded
 * with Picasso. Layout resource ids double as view types. getItemViewType picks the item layout or
 * the See All layout, onCreateViewHolder inflates that id and picks the holder, and
 * onBindViewHolder switches on the same id. Tapping a thumbnail opens PhotosActivity for that
 * gallery, and tapping See All opens GalleriesActivity.
 */
package com.milelio.flw.ui.media;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.GalleryItem;

import java.util.List;

/**
 * Adapter for photo galleries; with a limit set, the last shown item is a "See All" entry.
 */

public class GalleriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<GalleryItem> items;
    private int itemLayout = R.layout.search_list_item;
    /**
     * A value of 0 means no limit. Any other value caps getItemCount, and position maxItems - 1
     * becomes See All.
     */
    private int maxItems = 0;

    public GalleriesAdapter() {
        this(null, R.layout.search_list_item, 11);
    }

    public GalleriesAdapter(List<GalleryItem> items, int itemLayout, int maxItems) {
        this.items = items;
        this.itemLayout = itemLayout;
        this.maxItems = maxItems;
    }

    @Override
    public int getItemCount() {
        // A null list, as from the no-argument constructor, shows nothing.
        if (items == null)
            return 0;
        int size = items.size();
        // With 8 items, limit 11 gives 8, limit 0 gives 8 and limit 5 gives 5. With 3 items and
        // limit 5 the count is 3, so position 4 never exists and no See All row appears.
        if (maxItems > size)
            return size;
        if (maxItems == 0)
            return size;
        return maxItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With limit 5 and at least five items, position 4 is See All, so the fifth gallery is not
        // shown. With limit 0 the test compares against -1 and never matches.
        if (position == maxItems - 1) {
            return R.layout.search_list_more;
        }
        return itemLayout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // viewType is the layout id itself, so the switch matches the inflated layout; an
        // unrecognized id falls back to SeeAllViewHolder.
        switch (viewType) {
            case R.layout.search_list_item: return new SearchViewHolder(v);
            case R.layout.search_share_list_item: return new SearchShareViewHolder(v);
            case R.layout.search_list_more: return new SeeAllViewHolder(v);
        }
        return new SeeAllViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case R.layout.search_list_item:
            // SearchShareViewHolder extends SearchViewHolder, so both item layouts share this cast
            // and bind.
            case R.layout.search_share_list_item:
                SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
                GalleryItem item = items.get(position);
                searchViewHolder.bind(item);
                break;
            case R.layout.search_list_more:
                SeeAllViewHolder seeAllViewHolder = (SeeAllViewHolder) holder;
                seeAllViewHolder.setCount(seeAllCount);
                break;
        }
    }

    private Integer seeAllCount;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;

        @BindView(R.id.search_image)
        ImageView imageView;

        GalleryItem item;

        public SearchViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * The holder keeps the item so that viewDetails, which runs later on a click, opens the
         * gallery that is shown. No image load starts when the thumbnail URL is null.
         */
        public void bind(GalleryItem item) {
            this.item = item;
            title.setText(item.getGalleryUrl());
            String imageUrl = item.getThumbnailUrl();
            if (imageUrl != null) {
                Picasso.with(title.getContext()).load(imageUrl).into(imageView);
            }
        }

        @OnClick(R.id.search_image)
        public void viewDetails(View v) {
            PhotosActivity.start(v.getContext(), item.getGalleryUrl());
        }
    }

    public class SearchShareViewHolder extends SearchViewHolder {

        public SearchShareViewHolder(View v) {
            super(v);
        }
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;
        private Integer count;

        public SeeAllViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            title.setText("See All");
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        @OnClick(R.id.search_title)
        public void seeAll(View v) {
            GalleriesActivity.start(v.getContext());
        }
    }
}
