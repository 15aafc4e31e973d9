/*
 * Fills a RecyclerView from a NewsItem list, optionally capped at maxItems rows. Layout resource
 * ids serve as view types: getItemViewType picks one per position, onCreateViewHolder inflates it
 * and chooses the holder class from it, and onBindViewHolder casts the holder accordingly. Article
 * rows show a headline and a Picasso image that opens DetailActivity when tapped, and the row at
 * position maxItems - 1 opens NewsActivity instead.
 */
package com.milelio.flw.ui.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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
import com.milelio.flw.model.NewsItem;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<NewsItem> articles;
    private int itemLayout = R.layout.search_list_item;
    private int maxItems = 0;
    private Integer seeAllCount;

    private String query = "";

    /**
     * With no list yet, getItemCount returns 0 until articles is set, and the cap is five rows.
     */
    public ArticlesAdapter() {
        this(null, R.layout.search_list_item, 5);
    }

    public ArticlesAdapter(List<NewsItem> articles, int itemLayout, int maxItems) {
        this.articles = articles;
        this.itemLayout = itemLayout;
        this.maxItems = maxItems;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; at density 2.0,
     * 220 dp gives 440 px.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        if (articles == null) {
            return 0;
        }
        int size = articles.size();
        // The cap applies only when the list holds at least maxItems items and maxItems is not
        // zero. With maxItems 5, 8 items give 5 rows and 3 items give 3; with maxItems 0, all 8
        // items show.
        if (maxItems <= size) {
            if (maxItems == 0) {
                return size;
            } else {
                return maxItems;
            }
        } else {
            return size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position maxItems - 1 gets the see-all layout. With maxItems 5 that is the fifth
        // row, and with maxItems 0 no position matches -1.
        if (position == (maxItems - 1)) {
            return R.layout.search_list_more;
        } else {
            return itemLayout;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        RecyclerView.ViewHolder viewHolder;

        // search_list_item and search_share_list_item get SearchViewHolder or its subclass, which
        // the cast in onBindViewHolder needs. Any other layout id falls back to SeeAllViewHolder.
        switch (viewType) {

            case R.layout.search_list_item:
                viewHolder = new SearchViewHolder(v);
                break;
            case R.layout.search_list_more:
                viewHolder = new SeeAllViewHolder(v);
                break;
            case R.layout.search_share_list_item:
                viewHolder = new ShareViewHolder(v);
                break;
            default:
                viewHolder = new SeeAllViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case R.layout.search_list_item:
            case R.layout.search_share_list_item:
                ((SearchViewHolder) holder).bind(articles.get(position));
                break;
            case R.layout.search_list_more:
                ((SeeAllViewHolder) holder).setCount(seeAllCount);
                break;
        }

    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_image)
        ImageView imageView;
        @BindView(R.id.search_title)
        TextView title;
        NewsItem article;

        public SearchViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void bind(NewsItem newsItem) {
            this.article = newsItem;
            title.setText(newsItem.getHeadline());
            title.setLines(3);
            title.setMaxWidth(dpToPx(220, title.getContext()));
            String url = newsItem.getImageUrl();
            // With no image URL, the image view is cleared of a recycled row's picture and of its
            // pending load.
            if (url == null) {
                Picasso.with(title.getContext()).cancelRequest(imageView);
                imageView.setImageDrawable(null);
                return;
            }
            if (!url.startsWith("http")) {
                url = "https://" + url;
            }
            Picasso.with(title.getContext()).load(url).into(imageView);

        }

        /**
         * article is whatever the last bind call stored, and the id passed to DetailActivity is
         * read from it.
         */
        @OnClick({R.id.search_image})
        public void viewDetails(View view) {
            DetailActivity.start(view.getContext(), article.getId());
        }
    }

    /**
     * Adds nothing of its own; it only marks rows made from search_share_list_item.
     */
    public class ShareViewHolder extends SearchViewHolder {
        public ShareViewHolder(View root) {
            super(root);
        }
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView title;

        private Integer count;

        public SeeAllViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);

            title.setText("See All");
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        @OnClick({R.id.search_title})
        public void seeAll(View view) {
            NewsActivity.start(view.getContext());
        }
    }

}
