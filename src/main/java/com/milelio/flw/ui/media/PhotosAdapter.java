package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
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
import com.milelio.flw.model.PhotoItem;

import java.util.List;

/**
 * PhotosAdapter generates a list of search items for the recycler view
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the adapter then reports no rows.
     */
    protected List<PhotoItem> items;
    private int itemLayout = R.layout.search_list_item;
    /**
     * 0 means no limit. Any other value caps the row count, and the last capped row becomes the
     * "See All" cell.
     */
    private int maxItems = 0;
    private boolean galleryMode = false;

    /**
     * Constructor for adapter
     *
     * @param items list of items to display
     * @param itemLayout layout to use to display each item
     * @param maxItems max items to display in the list
     */
    public PhotosAdapter(List<PhotoItem> items, int itemLayout, int maxItems) {
        this.items = items;
        this.itemLayout = itemLayout;
        this.maxItems = maxItems;
    }

    /**
     * Constructor for adapter
     */
    public PhotosAdapter() {
        // Starts with no items and a cap of 11 rows: 10 photos plus the "See All" cell in the 11th
        // position.
        this(null, R.layout.search_list_item, 11);
    }

    /**
     * Gets the total count of photo items.  If maxItems is set, this number will be limited to
     * that number, the last of which is the "See All" item
     *
     * @return the total count of items in the list
     */
    @Override
    public int getItemCount() {
        if(this.items == null) {
            return 0;
        }

        int size = this.items.size();
        // Examples: 25 items with maxItems 11 gives 11 rows. 5 items with maxItems 11 gives 5
        // rows, so position 10 is never reached and no "See All" cell appears. maxItems 0 gives
        // all 25.
        if (this.maxItems <= size) {
            if (this.maxItems == 0) {
                return size;
            }
            size = this.maxItems;
        }
        return size;
    }

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder can inflate it
     * directly.
     */
    @Override
    public int getItemViewType(int position) {
        // if we're at the max count, show the "see all" cell
        if (this.maxItems != 0 && position == this.maxItems - 1) {
            return R.layout.search_list_more;
        // otherwise, display the layout passed in, defaults to R.layout.search_list_item;
        } else {
            return itemLayout;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.search_list_item:
                return new SearchViewHolder(view);
            case R.layout.search_list_more:
                return new SeeAllViewHolder(view);
            case R.layout.search_share_list_item:
                return new ShareViewHolder(view);
        }

        // Any other layout id falls back to a SeeAllViewHolder, so that layout must still contain
        // R.id.search_title.
        return new SeeAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // ShareViewHolder extends SearchViewHolder, so the cast holds for both layouts. The "See
        // All" cell opens the gallery of the first item.
        if (viewType == R.layout.search_list_item || viewType == R.layout.search_share_list_item) {
            ((SearchViewHolder) holder).bind(this.items.get(position));
            ((SearchViewHolder) holder).setGalleryMode(this.galleryMode);
        } else if (viewType == R.layout.search_list_more) {
            ((SeeAllViewHolder) holder).setItem(this.items.get(0));
        }
    }

    public void setGalleryMode(boolean galleryMode) {
        this.galleryMode = galleryMode;
    }

    /**
     * Shows one photo. A tap opens its gallery in gallery mode, and the single photo otherwise.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;
        @BindView(R.id.search_image)
        ImageView imageView;

        PhotoItem item;
        boolean galleryMode = false;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PhotoItem item) {
            this.item = item;
            title.setText(item.getGallery());

            final String imageUrl = item.getImageUrl();

            if (imageUrl != null) {
                String loadUrl = imageUrl;
                // Adds a scheme only when the URL lacks one. URLs starting with "http" or "https"
                // pass unchanged, and a null URL loads nothing and clears the recycled row's image.
                if (!imageUrl.startsWith("http")) {
                    loadUrl = "https://" + imageUrl;
                }
                Picasso.with(title.getContext()).load(loadUrl).into(imageView);
            } else {
                Picasso.with(title.getContext()).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        }

        public void setGalleryMode(boolean galleryMode) {
            this.galleryMode = galleryMode;
        }

        @OnClick(R.id.search_image)
        public void viewDetails(View itemView) {
            Context context = title.getContext();
            if (this.galleryMode) {
                PhotosActivity.start(context, this.item.getGallery());
            } else {
                String imageUrl = this.item.getImageUrl();
                // A photo with no URL has nothing to open.
                if (imageUrl == null) {
                    return;
                }

                // Uses the same prefix rule as bind, so the opened URL matches the one displayed.
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "https://" + imageUrl;
                }
                Intent intent = new Intent(context, PhotoActivity.class);
                intent.putExtra("url", imageUrl);
                context.startActivity(intent);
            }
        }
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;

        private PhotoItem item;

        public SeeAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The label is set once here because this holder only ever serves the "See All" view
            // type.
            title.setText("See All");
        }

        public void setItem(PhotoItem item) {
            this.item = item;
        }

        @OnClick(R.id.search_title)
        public void seeAll(View itemView) {
            PhotosActivity.start(itemView.getContext(), item.getGallery());
        }
    }

    /**
     * Adds no behaviour, but gives the share layout its own holder type. As an inner class, each
     * instance keeps a reference to the enclosing adapter.
     */
    public class ShareViewHolder extends SearchViewHolder {

        public ShareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
