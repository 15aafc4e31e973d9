/*
 * A tournament hub: a paged banner of upcoming events with a row of indicator dots, above a fixed
 * list of menu entries. onCreate builds the menu list at once but fetches the events
 * asynchronously. When the reply arrives, the pager adapter is created, the activity registers as
 * the page listener, and the dots are built. pageCount and dotViews are therefore valid only after
 * that callback. onPageSelected then keeps exactly one dot in the selected state, and the progress
 * bar is hidden whether the request succeeds or fails.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.adapters.TournamentPagerAdapter;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.EventsData;
import com.milelio.flw.model.EventsResponse2;
import com.milelio.flw.model.UserPrefs;
import com.milelio.flw.ui.HomeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class TournamentsActivity extends FlwActivity implements ViewPager.OnPageChangeListener {
  /**
   * The number of dots, copied from the adapter when the dots are built; onPageSelected loops over
   * this many.
   */
  private int pageCount;
  private ImageView[] dotViews;
  private TournamentPagerAdapter heroAdapter;

  @BindView(R.id.hero_images_vp)
  ViewPager heroVP;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.viewPagerCountDots)
  LinearLayout pagerIndicator;

  public static void start(Context context) {
    context.startActivity(new Intent(context, TournamentsActivity.class));
  }

  /**
   * Creates one unselected dot per page, with a 4-pixel margin on each side; LayoutParams margins
   * are raw pixels, not dp. It then marks the first dot, to match the setCurrentItem(0) call made
   * before it.
   */
  private void addPagerDots()
  {
    pageCount = heroAdapter.getCount();
    dotViews = new ImageView[pageCount];

    for (int i = 0; i < pageCount; i++)
    {
      dotViews[i] = new ImageView(this);
      dotViews[i].setImageDrawable(getResources().getDrawable(R.drawable.non_selected_item_dot));

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );

      params.setMargins(4, 0, 4, 0);

      pagerIndicator.addView(dotViews[i], params);
    }

    // Guards the case of an empty event list, where dotViews has length 0.
    if (pageCount > 0) {
      dotViews[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }
  }

  /**
   * Scroll progress is ignored; only the settled selection changes the dots.
   */
  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  // Highlights the dot of the page that is now shown
  @Override
  public void onPageSelected(int position) {
    // Every dot is reset first, so the previous selection does not need to be tracked. For
    // example, moving from page 2 to page 0 clears all dots and then marks dot 0.
    for (int i = 0; i < pageCount; i++)
    {
      dotViews[i].setImageDrawable(getResources().getDrawable(R.drawable.non_selected_item_dot));
    }

    dotViews[position].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
  }

  /**
   * Five entries in a fixed display order, each pairing a string resource with an icon. The method
   * is protected, so a subclass can override it to supply a different list.
   */
  protected ArrayList<HomeAdapter.MenuItem2> buildHomeItems() {
    ArrayList<HomeAdapter.MenuItem2> items = new ArrayList<>();
    items.add(new HomeAdapter.MenuItem2(R.string.schedule, R.drawable.ic_schedule));
    items.add(new HomeAdapter.MenuItem2(R.string.find_a_tournament, R.drawable.ic_find_tournament));
    items.add(new HomeAdapter.MenuItem2(R.string.results, R.drawable.ic_results));
    items.add(new HomeAdapter.MenuItem2(R.string.standings, R.drawable.ic_standings));
    items.add(new HomeAdapter.MenuItem2(R.string.flw_live, R.drawable.ic_shop_flw));
    return items;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tournaments);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
    String authToken = prefs.getString("auth_token", "");

    ApiService.retrofit.create(ApiService.class)
        .getImpendingEvents(authToken)
        .enqueue(new Callback<EventsResponse2>() {
          @Override
          public void onResponse(Call<EventsResponse2> call, Response<EventsResponse2> response) {
            // Without events data the pager stays empty and no dots are made.
            if (isSuccessful(response)) {
              EventsData data = response.body().getEventsData();
              if (data != null) {
                heroAdapter = new TournamentPagerAdapter(TournamentsActivity.this, data.getTournamentEvents());
                heroVP.setAdapter(heroAdapter);
                // setCurrentItem runs before the listener is registered and before dotViews
                // exists, so it cannot reach onPageSelected with a null array.
                heroVP.setCurrentItem(0);
                heroVP.addOnPageChangeListener(TournamentsActivity.this);
                addPagerDots();
              }
            }
            // Hidden whether or not data arrived.
            progressBar.setVisibility(View.GONE);
          }

          @Override
          public void onFailure(Call<EventsResponse2> call, Throwable t) {
            Log.i("TournamentsActivity", t.toString());
            progressBar.setVisibility(View.GONE);
          }
        });

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The menu list is set once here, and its item count does not change afterwards.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(new HomeAdapter(buildHomeItems(), UserPrefs.load(this)));
  }
}
