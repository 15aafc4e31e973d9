/*
 * Shows one search hit with its title, date and an image, and offers buttons that open the full
 * tournament details or its results. start turns the hit into JSON with Gson and puts it in the
 * intent, and onCreate turns it back into an object, so the hit has to survive a Gson round trip.
 * The image is loaded with Picasso from a fixed host joined to the hit's file path. A tournament
 * hit without a path shows a bundled logo instead.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.model.SearchApi;
import com.google.gson.Gson;

public class TournamentSearchDetailActivity extends FlwActivity {
  @BindView(R.id.tournament_image)
  ImageView imageView;
  @BindView(R.id.tournament_date)
  TextView dateTextView;

  /**
   * Filled from the intent in onCreate and passed to both click handlers.
   */
  SearchApi.SearchHit searchHit;

  public static void start(Context context, SearchApi.SearchHit searchHit) {
    Intent intent = new Intent(context, TournamentSearchDetailActivity.class);
    // The hit is passed along as JSON
    intent.putExtra("hit", (new Gson()).toJson(searchHit));
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tournament_search_detail);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    // getSupportActionBar is used only after setSupportActionBar, and the title needs searchHit to
    // be parsed first.
    searchHit = (new Gson()).fromJson(getIntent().getStringExtra("hit"), SearchApi.SearchHit.class);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(searchHit.fields.title);

    dateTextView.setText(searchHit.fields.date);

    String image = null;
    if(searchHit.fields.filePath != null) {
      image = "http://images.tournaments.example/images" + searchHit.fields.filePath;
    }

    // A hit with no path that is not a tournament keeps whatever image the layout has. contentType
    // must be non-null here.
    if(image == null && searchHit.fields.contentType.equals("tournament")) {
      imageView.setImageResource(R.drawable.flw_fb_logo);
    }

    if(image != null) {
      Picasso.with(imageView.getContext()).load(image).into(imageView);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.share_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The click is wired through the generated binding, which adds debouncing.
   */
  @OnClick(R.id.tournament_details)
  public void tournamentDetails(View view) {
    TournamentDetailActivity.startFromSearch(view.getContext(), searchHit);
  }

  /**
   * Sends the same hit to the results screen.
   */
  @OnClick(R.id.tournament_results)
  public void tournamentResults(View view) {
    ResultsActivity.startFromSummary(view.getContext(), searchHit);
  }
}
