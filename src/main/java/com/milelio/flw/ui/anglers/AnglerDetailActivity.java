/*
 * Shows one angler's profile. onCreate reads the angler id from the launching intent and the saved
 * auth token, hides the scroll view behind the progress bar, and asks the API for that angler's
 * feed. On a successful response the body is kept in anglerDetail and populateViews fills in the
 * name, location, images and stats. It then hands the articles, photos, videos and results to the
 * show methods; each one hides its list when empty and otherwise sets the list up. Only after that
 * is the content made visible.
 */
package com.milelio.flw.ui.anglers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.AnglerSummary;
import com.milelio.flw.model.DivisionResults;
import com.milelio.flw.model.FeedResponse;
import com.milelio.flw.model.NewsItem;
import com.milelio.flw.model.PhotoItem;
import com.milelio.flw.model.VideoItem;
import com.milelio.flw.ui.media.PhotosAdapter;
import com.milelio.flw.ui.media.VideosAdapter;
import com.milelio.flw.ui.news.ArticlesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class AnglerDetailActivity extends FlwActivity {

  /**
   * Passes the id as the int extra "id", which onCreate reads back with a default of 0.
   */
  public static void start(Context context, int anglerId) {
    Intent intent = new Intent(context, AnglerDetailActivity.class);
    intent.putExtra("id", anglerId);
    context.startActivity(intent);
  }

  /**
   * Removes every "ANG" from the string before parsing, so "ANG123" opens angler 123. A null id
   * throws NullPointerException, and a remainder that is not a plain integer throws
   * NumberFormatException.
   */
  public static void startById(Context context, String id) {
    start(context, Integer.parseInt(id.replace("ANG", "")));
  }

  @BindView(R.id.angler_image)
  ImageView anglerImageView;
  @BindView(R.id.angler_splash_image)
  ImageView splashImageView;
  @BindView(R.id.angler_name)
  TextView nameTextView;
  @BindView(R.id.angler_city_state)
  TextView cityStateTextView;
  @BindView(R.id.angler_stats)
  TextView statsTextView;
  @BindView(R.id.articles_rv)
  RecyclerView articlesRecyclerView;
  @BindView(R.id.photos_rv)
  RecyclerView photosRecyclerView;
  @BindView(R.id.videos_rv)
  RecyclerView videosRecyclerView;
  @BindView(R.id.results_rv)
  RecyclerView resultsRecyclerView;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;

  /**
   * Response body for the current angler. It is set in the success callback just before
   * populateViews, which needs it to be set first.
   */
  FeedResponse anglerDetail;

  /**
   * Reads every value through anglerDetail.feed, so it must run only after anglerDetail holds a
   * response body. The full name is built twice: once for the name view and once for the action
   * bar title.
   */
  private void populateViews() {
    AnglerSummary anglerSummary = anglerDetail.feed.summary;
    nameTextView.setText(anglerSummary.firstName + " " + anglerSummary.lastName);
    cityStateTextView.setText(anglerSummary.city + ", " + anglerSummary.state);
    Picasso.with(this).load(anglerSummary.profileImageUrl).into(splashImageView);
    Picasso.with(this).load(anglerSummary.imageUrl).into(anglerImageView);
    getSupportActionBar().setTitle(anglerSummary.firstName + " " + anglerSummary.lastName);

    // careerWinning is used as it is after a literal dollar sign; the other stats are turned into
    // text with String.valueOf.
    String earnings = anglerSummary.stats.careerWinning;
    String careerWins = String.valueOf(anglerSummary.stats.careerWins);
    String top10Finishes = String.valueOf(anglerSummary.stats.top10);
    String eventsFished = String.valueOf(anglerSummary.stats.totalEventsFished);
    String cupAppearances = String.valueOf(anglerSummary.stats.fwcAppearances);
    String yearsAsTourPro = String.valueOf(anglerSummary.stats.flwProCareer);

    // Each stat becomes one line of a single text view, with a blank line between stats.
    statsTextView.setText("Career Earnings: $" + earnings + "\n\n" +
        "Career Tournament Wins: " + careerWins + "\n\n" +
        "Career Top 10 Finishes: " + top10Finishes + "\n\n" +
        "Total Events Fished: " + eventsFished + "\n\n" +
        "Cup Appearances: " + cupAppearances + "\n\n" +
        "Years as XYZ Tour Pro: " + yearsAsTourPro);

    // articles, images and videos are used without a null check, while results is checked for null
    // inside showResults.
    showArticles(anglerDetail.feed.articles.getItems());
    showPhotos(anglerDetail.feed.images.getPhotos());
    showVideos(anglerDetail.feed.videos.getVideos());
    showResults(anglerDetail.feed.results);
  }

  /**
   * Hides the articles list when there are no items. Otherwise it shows them in a horizontal list
   * whose adapter takes the search list item layout and the number 5.
   */
  void showArticles(List<NewsItem> data) {
    if (data.isEmpty()) {
      articlesRecyclerView.setVisibility(View.GONE);
      return;
    }

    ArticlesAdapter adapter = new ArticlesAdapter(data, R.layout.search_list_item, 5);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    articlesRecyclerView.setLayoutManager(layoutManager);
    articlesRecyclerView.setAdapter(adapter);
    // Clears any existing fling listener first, because LinearSnapHelper.attachToRecyclerView
    // throws IllegalStateException when one is already set.
    articlesRecyclerView.setOnFlingListener(null);
    new LinearSnapHelper().attachToRecyclerView(articlesRecyclerView);
  }

  /**
   * Same setup as showArticles, for photos: hidden when empty, otherwise a horizontal list that
   * snaps to items.
   */
  void showPhotos(List<PhotoItem> data) {
    if (data.isEmpty()) {
      photosRecyclerView.setVisibility(View.GONE);
      return;
    }

    PhotosAdapter adapter = new PhotosAdapter(data, R.layout.search_list_item, 5);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    photosRecyclerView.setLayoutManager(layoutManager);
    photosRecyclerView.setAdapter(adapter);
    photosRecyclerView.setOnFlingListener(null);
    new LinearSnapHelper().attachToRecyclerView(photosRecyclerView);
  }

  /**
   * Same pattern for videos, including clearing the fling listener before attaching the snap
   * helper.
   */
  void showVideos(List<VideoItem> data) {
    if (data.isEmpty()) {
      videosRecyclerView.setVisibility(View.GONE);
      return;
    }

    VideosAdapter adapter = new VideosAdapter(data, R.layout.search_list_item, 5);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    videosRecyclerView.setLayoutManager(layoutManager);
    videosRecyclerView.setAdapter(adapter);
    videosRecyclerView.setOnFlingListener(null);
    new LinearSnapHelper().attachToRecyclerView(videosRecyclerView);
  }

  /**
   * Unlike the other lists, results may be null as well as empty, and either case hides the list.
   * Rows stack vertically with no snapping, one row per standing across all divisions.
   */
  void showResults(List<DivisionResults> data) {
    if (data == null || data.isEmpty()) {
      resultsRecyclerView.setVisibility(View.GONE);
      return;
    }
    AnglerResultsAdapter adapter = new AnglerResultsAdapter(data);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    resultsRecyclerView.setLayoutManager(layoutManager);
    resultsRecyclerView.setAdapter(adapter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_angler_activty);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // A missing extra yields 0, and that value is still sent to the API.
    int anglerId = getIntent().getIntExtra("id", 0);
    // The token defaults to an empty string when none is saved, and that value is passed on
    // unchanged.
    String authToken = this.getSharedPreferences("flw_preferences", Context.MODE_PRIVATE)
        .getString("auth_token", "");
    // INVISIBLE rather than GONE keeps the scroll view's space in the layout while the progress
    // bar shows.
    scrollView.setVisibility(View.INVISIBLE);
    progressBar.setVisibility(View.VISIBLE);

    ApiService.retrofit.create(ApiService.class).getAngler(anglerId, authToken)
        .enqueue(new Callback<FeedResponse>() {
          @Override public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
            // When isSuccessful returns false nothing changes, so the content stays hidden.
            if (isSuccessful(response)) {
              anglerDetail = response.body();
              // populateViews runs before the scroll view is shown, so the content appears already
              // filled in.
              populateViews();
              scrollView.setVisibility(View.VISIBLE);
              progressBar.setVisibility(View.GONE);
            }
          }

          @Override public void onFailure(Call<FeedResponse> call, Throwable t) {
            // A failure is only logged, and the views stay in their loading state.
            Log.i("AnglerDetailActivity", t.toString());
          }
        });
  }
}
