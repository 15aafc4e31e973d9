/*
 * Shows every item of a NewsItem list as a row with a headline and a Picasso-loaded image, using
 * one row layout for all positions. Each row holder listens for taps on its image, title and share
 * button. The share button opens a chooser for a plain-text share of the headline and the getSeo
 * value, and the image or title opens DetailActivity with the article id. The adapter keeps the
 * caller's list object, so items appended to it appear once the caller notifies the adapter.
 */
package com.milelio.flw.ui.news;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.NewsItem;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NewsItem> articles;


    public NewsAdapter(List<NewsItem> articles, Context context) {
        this.articles = articles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is not used because every row inflates news_list_item.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((NewsViewHolder) holder, i);
    }

    public void bind(NewsViewHolder holder, int pos) {
        NewsItem news = articles.get(pos);
        holder.title.setText(news.getHeadline());

        String url = "https://" + news.getImageUrl();
        Picasso.with(context)
                .load(url).into(holder.image);

    }

    public NewsViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.news_list_item, parent, false);
        return new NewsViewHolder(v);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView title;
        ImageView shareButton;

        NewsViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.news_iv);
            title = v.findViewById(R.id.news_title_tv);
            shareButton = v.findViewById(R.id.share_news_ib);
            shareButton.setOnClickListener(this);
            image.setOnClickListener(this);
            title.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the row's position at the time of the tap, not the one it
            // had when it was bound.
            NewsItem articleItem = articles.get(getAdapterPosition());
            if (view.equals(shareButton)) {
                //share article here
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String body = articleItem.getHeadline() + " " + articleItem.getSeo();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body);

                context.startActivity(Intent.createChooser(sharingIntent, "Share FLW News"));
            }
            if (view.equals(title) || view.equals(image)) {
                //View the article in an activity viewer
                Integer id = articleItem.getArticleId();
                Intent intent = new Intent(context, DetailActivity.class);

                // The id travels as an int under the key "id", the same extra that
                // DetailActivity.start writes and onCreate reads.
                intent.putExtra("id", id.intValue());
                context.startActivity(intent);
            }
        }
    }
}
