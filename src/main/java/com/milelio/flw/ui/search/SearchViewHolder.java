/*
 * Shows one search hit as a title and an image, and opens the matching detail screen when the
 * image is tapped. bind stores the hit in item and writes the title by content type. loadImage
 * then chooses a URL or a fallback and loads it with Picasso. viewDetails later reads the same
 * stored item, so bind must run before any tap.
 */
package com.milelio.flw.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.SearchApi;
import com.milelio.flw.ui.anglers.AnglerDetailActivity;
import com.milelio.flw.ui.media.PhotoActivity;
import com.milelio.flw.ui.media.VideoActivity;
import com.milelio.flw.ui.news.DetailActivity;
import com.milelio.flw.ui.tournaments.TournamentSearchDetailActivity;

public class SearchViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.search_title) TextView title;
  @BindView(R.id.search_image) ImageView imageView;

  SearchApi.SearchHit item;

  public SearchViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Converts density-independent pixels to pixels, truncating the result. For example, 220dp at a
   * density of 2.0 becomes 440px.
   */
  public static int dpToPx(int dp, Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
  }

  public void bind (SearchApi.SearchHit item) {
    this.item = item;

    if (item.fields.contentType.equals("angler")) {
      title.setText(item.fields.firstName + " " + item.fields.lastName);
    } else if (item.fields.contentType.equals("article") || item.fields.contentType.equals("video") || item.fields.contentType.equals("tournament")) {
      title.setText(item.fields.title);
      title.setLines(3);
    } else {
      title.setText(item.fields.title);
    }

    // Both title and image are capped at 220dp so rows in the horizontal list keep a bounded
    // width.
    title.setMaxWidth(dpToPx(220, title.getContext()));

    imageView.setMaxWidth(dpToPx(220, imageView.getContext()));

    loadImage(item);

  }

  /**
   * When both are set, thumbnail wins because it is checked last. No separator is added before
   * filePath, unlike thumbnail.
   */
  void loadImage(SearchApi.SearchHit item) {
    String imageUrl = null;
    // A filePath is appended right after "images", so it is expected to start with its own
    // separator.
    if (item.fields.filePath != null) {
      imageUrl = "http://images.anglerapp.example/images" + item.fields.filePath;
    }
    if (item.fields.thumbnail != null) {
      imageUrl = "http://images.anglerapp.example/" + item.fields.thumbnail;
    }
    if (imageUrl == null && item.fields.contentType.equals("angler")) {
      imageUrl = "http://www.anglerapp.example/assets/images/placeholders/angler-headshot.png";
    }
    // With no image, a recycled row's picture or pending load is cleared first.
    if (imageUrl == null) {
      Picasso.with(imageView.getContext()).cancelRequest(imageView);
      imageView.setImageDrawable(null);
    }
    // Tournaments without an image get a bundled logo after the clearing step above.
    if (imageUrl == null && item.fields.contentType.equals("tournament")) {
      imageView.setImageResource(R.drawable.flw_fb_logo);
    }
    if (imageUrl != null) {
      Picasso.with(imageView.getContext())
          .load(imageUrl)
          .into(imageView);
    }
  }

  /**
   * Each content type opens a different screen. Image and video types build the target URL from
   * filePath. Any other type does nothing.
   */
  @OnClick(R.id.search_image) public void viewDetails(View view) {
    String type = item.fields.contentType;
    if (type.equals("article")) {
      DetailActivity.startFromArticleId(view.getContext(), item.id);
    } else if (type.equals("angler")) {
      AnglerDetailActivity.startById(view.getContext(), item.id);
    } else if (type.equals("tournament")) {
      TournamentSearchDetailActivity.start(view.getContext(), item);
    } else if (type.equals("image")) {
      PhotoActivity.start(view.getContext(), "http://images.anglerapp.example/images" + item.fields.filePath);
    } else if (type.equals("video")) {
      VideoActivity.start(view.getContext(),"http://videos.anglerapp.example/" + item.fields.filePath,item.fields.title);
    }
  }
}
