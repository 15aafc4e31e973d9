/*
 * Adapts a list of videos into RecyclerView rows, and each view type is a layout resource ID.
 * getItemCount and getItemViewType cap the list at maxItems and turn the last allowed slot into a
 * See All row. onCreateViewHolder inflates that layout and picks the holder, and onBindViewHolder
 * fills it. Video rows load a thumbnail with Picasso and open VideoActivity on tap. The See All
 * row opens VideosActivity for the channel given through setChannelId.
 */
package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.milelio.flw.model.VideoItem;

import java.util.List;

/**
 * VideosAdapter generates a list of search items for the recycler view
 */
public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so a caller that appends to this list must notify the adapter
     * itself.
     */
    List<VideoItem> videos;
    private int itemLayout = R.layout.search_list_item;
    private int maxItems = 0;
    private String fallbackText = "";
    /**
     * Stays null until setChannelId is called, and is handed to each See All holder on bind.
     */
    private Integer channelId;

    /**
     * Constructor for adapter
     *
     * @param videos list of items to display
     * @param itemLayout layout to use to display each item
     * @param maxItems max items to display in the list
     */
    public VideosAdapter(List<VideoItem> videos, int itemLayout, int maxItems) {
        this.videos = videos;
        this.itemLayout = itemLayout;
        this.maxItems = maxItems;
    }

    /**
     * Constructor for adapter
     */
    public VideosAdapter() {
        this(null, R.layout.search_list_item, 11);
    }

    @Override
    public int getItemCount() {
        if(this.videos == null) {
            return 0;
        }

        int size = this.videos.size();
        // With maxItems 11 and 25 videos the count is 11. With 5 videos it stays 5 and no See All
        // row appears. maxItems 0 means no cap.
        if (this.maxItems <= size) {
            if (this.maxItems == 0) {
                return size;
            }
            size = this.maxItems;
        }
        return size;
    }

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
        // The view type is itself a layout ID, so it can be inflated directly; a layout not
        // matched below still gets a See All holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.search_list_item:
                return new SearchViewHolder(view);
            case R.layout.search_list_more:
                return new SeeAllViewHolder(view);
            case R.layout.search_share_list_item:
                return new ShareViewHolder(view);
        }

        return new SeeAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // ShareViewHolder extends SearchViewHolder, so the share layout binds through the same
        // cast.
        if (viewType == R.layout.search_list_item || viewType == R.layout.search_share_list_item) {
            ((SearchViewHolder) holder).bind(this.videos.get(position));
        } else if (viewType == R.layout.search_list_more) {
            ((SeeAllViewHolder) holder).setChannelId(this.channelId);
        }
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;
        @BindView(R.id.search_image)
        ImageView imageView;

        VideoItem video;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(VideoItem video) {
            this.video = video;
            title.setText(video.getTitle());
            String imageUrl = null;
            if (video.getImageUrl() != null) {
                imageUrl = "http://images.media-host.example/" + video.getImageUrl();
            } else {
                imageUrl = "https://" + video.getThumbnailAlt();
                if (!imageUrl.endsWith(".jpg")) {
                    imageUrl = "https://" + video.getThumbnail();
                }
            }
            Log.d("VideosAdapter", imageUrl);
            if (imageUrl != null) {
                Picasso.with(title.getContext()).load(imageUrl).into(imageView);
            }
        }

        @OnClick(R.id.search_image)
        public void viewDetails(View itemView) {
            Context context = title.getContext();
            String url = this.video.getFilePath() == null
                    ? "http://videos.media-host.example/" + this.video.getUrl()
                    : "https://" + this.video.getFilePath() + "/" + this.video.getFileName();
            Intent intent = new Intent(context, VideoActivity.class);
            // These keys are the ones VideoActivity reads in onCreate.
            intent.putExtra("video_url", url);
            intent.putExtra("video_title", this.video.getTitle());
            context.startActivity(intent);
        }
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;

        private Integer channelId;

        public SeeAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title.setText("See All");
        }

        public void setChannelId(Integer channelId) {
            this.channelId = channelId;
        }

        @OnClick(R.id.search_title)
        public void seeAll(View itemView) {
            VideosActivity.start(itemView.getContext(), this.channelId);
        }
    }

    /**
     * Non-static, so it can be built only through an adapter instance, as onCreateViewHolder does.
     */
    public class ShareViewHolder extends SearchViewHolder {

        public ShareViewHolder(View itemView) {
            super(itemView);
        }
    }
}
