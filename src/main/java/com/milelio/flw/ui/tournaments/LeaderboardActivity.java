/*
 * Shows a tournament leaderboard split into Pro-Anglers and Co-Anglers tabs, with an optional
 * video player above it. onCreate sets up the tabs and requests the tournament's feed data. Once
 * that data is stored in info, refreshResults sends two requests that fill proResults and
 * coResults in place, sorted by place, and each answer rebuilds the adapter for the selected tab
 * through updateAdapter. The handler holds at most one pending refresh, because scheduleRefresh
 * clears it before posting and onPause clears it too. The player is built from the video_url extra
 * and torn down on pause, and a null player tells onResume to build it again.
 */
package com.milelio.flw.ui.tournaments;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.Competitor;
import com.milelio.flw.model.MembershipResponse;
import com.milelio.flw.model.UrlData;
import com.milelio.flw.model.UrlsResponse;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Live leaderboard for one tournament. It fetches the feed URLs once, then reloads the pro and
 * co-angler lists on a timer while the screen is resumed. A video shows above when one is passed.
 */
public class LeaderboardActivity extends FlwActivity {


    /**
     * Created in onCreate and shared by the feed-data request and every results request.
     */
    ApiService api;

    /**
     * Null whenever no video is playing; releasePlayer resets it so that preparePlayer can run
     * again.
     */
    private SimpleExoPlayer player;
    @BindView(R.id.player_view) SimpleExoPlayerView playerView;

    @BindView(R.id.results_rv) RecyclerView resultsRV;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.empty_tv) TextView empty;

    /**
     * Either "pro" or "co", chosen by the tab listener; the default matches the first tab, which
     * starts selected.
     */
    String division = "pro";

    String authToken;

    int tournamentId = 0;
    private String tournamentName;

    /**
     * Main-thread handler that carries the self-rescheduling refresh runnable.
     */
    Handler handler = new Handler();

    /**
     * Feed URLs and refresh delay from getTournamentUrls; null until that request succeeds, and
     * scheduleRefresh and refreshResults must not run before then.
     */
    private UrlData info;

    public static void start(Context context, int tournamentId, String tournamentName, String videoUrl) {
        Intent intent = new Intent(context, LeaderboardActivity.class);
        intent.putExtra("tournament_id", tournamentId);
        intent.putExtra("tournament_name", tournamentName);
        intent.putExtra("video_url", videoUrl);
        context.startActivity(intent);
    }

    /**
     * Filled in place by loadResults and handed by reference to LeaderBoardAdapter.
     */
    List<Competitor> proResults = new ArrayList<>();
    List<Competitor> coResults = new ArrayList<>();

    /**
     * A second call does nothing, since player is already null by then.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    protected void preparePlayer(String url){
        playerView.setVisibility(View.VISIBLE);
        Uri videoUri = Uri.parse(url).buildUpon().build();
        Handler mainHandler = new Handler();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The same bandwidth meter feeds the adaptive track selector and the data source, so the
        // measured download speed guides which quality is chosen.
        player = ExoPlayerFactory.newSimpleInstance(LeaderboardActivity.this, new DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter)), new com.google.android.exoplayer2.DefaultLoadControl());

        playerView.setPlayer(player);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(LeaderboardActivity.this,
                com.google.android.exoplayer2.util.Util.getUserAgent(LeaderboardActivity.this, "FLW"), bandwidthMeter);

        com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory hlsDataSourceFactory =
                new com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory(mediaDataSourceFactory);
        // The argument 2 is the minimum retry count for failed loads; of the listener's callbacks,
        // only load errors do anything, and they are only logged.
        HlsMediaSource hlsMediaSource = new HlsMediaSource(videoUri, hlsDataSourceFactory, 2, mainHandler, new com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener() {
            @Override
            public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {

            }

            @Override
            public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {

            }

            @Override
            public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

            }

            @Override
            public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
                Log.i("LeaderboardActivity", "Load Error");
                error.printStackTrace();
            }

            @Override
            public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

            }
        });

        player.prepare(hlsMediaSource);

        // Start playing video
        player.setPlayWhenReady(true);

    }


    /**
     * Fetches one leaderboard feed and rewrites outResults with it. The list is cleared only after
     * a successful response, so a failed or unsuccessful request leaves the previous standings in
     * place. Competitors come from the pro team when present, otherwise from the co team; with
     * neither, the list ends up empty. Sorting by place is ascending and stable: places 3, 1, 2
     * become 1, 2, 3, and ties keep their order.
     */
    public void loadResults(final List<Competitor> outResults, String url) {
        api.getUrl(url, authToken).enqueue(new Callback<MembershipResponse>() {
            @Override
            public void onResponse(Call<MembershipResponse> call, Response<MembershipResponse> response) {
                if (!isSuccessful(response)) return;
                outResults.clear();

                MembershipResponse membershipResponse = response.body();
                if (membershipResponse.getMemberships().getProTeam() != null) {
                    outResults.addAll(membershipResponse.getMemberships().getProTeam().competitors.values());
                } else if (membershipResponse.getMemberships().getCoTeam() != null) {
                    outResults.addAll(membershipResponse.getMemberships().getCoTeam().competitors.values());
                }
                Collections.sort(outResults, new Comparator<Competitor>() {
                    @Override
                    public int compare(Competitor competitor, Competitor competitor1) {
                        int p1 = competitor.getPlace();
                        int p2 = competitor1.getPlace();
                        if (p1 < p2) return -1;
                        else if (p1 > p2) return 1;
                        return 0;
                    }
                });

                if (!outResults.isEmpty()) {
                    Log.d("LeaderboardActivity", outResults.get(0).getFirstName());
                }
                // Rebuilds the adapter after each feed arrives, so the visible tab refreshes
                // whichever list came in.
                updateAdapter();
            }

            @Override
            public void onFailure(Call<MembershipResponse> call, Throwable t) {
                Log.w("LeaderboardActivity", t.toString());
            }
        });
    }

    /**
     * Clears any pending run before posting, so a call from both the feed callback and onResume
     * never leaves two chains. The delay is in milliseconds: a value of 30000 reloads every 30
     * seconds, and each run posts the next one.
     */
    public void scheduleRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshResults();
                scheduleRefresh();
            }
        }, info.getUrls().getDelay());
    }

    /**
     * Adds the https scheme to each feed's full URL; the two requests answer independently and in
     * either order.
     */
    public void refreshResults() {
        loadResults(proResults, "https://" + info.getUrls().getProAnglers().getFullUrl());
        loadResults(coResults, "https://" + info.getUrls().getCoAnglers().getFullUrl());
    }

    /**
     * Builds a new adapter on each call over the live list for the selected division; any other
     * division value keeps the current adapter.
     */
    public void updateAdapter() {
        LeaderBoardAdapter adapter;
        if (division.equals("pro") && proResults != null) {
            adapter = new LeaderBoardAdapter(LeaderboardActivity.this, proResults);
        } else if (division.equals("co") && coResults != null) {
            adapter = new LeaderBoardAdapter(LeaderboardActivity.this, coResults);
        } else {
            return;
        }

        resultsRV.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tournamentName = getIntent().getStringExtra("tournament_name");

        if (tournamentName != null) {
            getSupportActionBar().setTitle(tournamentName + " Results");
        }

        tournamentId = getIntent().getIntExtra("tournament_id", 0);
        Log.i("LeaderboardActivity", tournamentId + "");

        resultsRV.setLayoutManager(new LinearLayoutManager(LeaderboardActivity.this));
        resultsRV.setHasFixedSize(true);

        tabLayout.addTab(tabLayout.newTab().setText("Pro-Anglers"));
        tabLayout.addTab(tabLayout.newTab().setText("Co-Anglers"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is Pro-Anglers and any other position Co-Anglers, matching the order
                // in which the tabs were added.
                division = tab.getPosition() == 0 ? "pro" : "co";
                updateAdapter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        authToken = getSharedPreferences("flw_preferences", MODE_PRIVATE).getString("auth_token", "");
        api = ApiService.retrofit.create(ApiService.class);

        api.getTournamentUrls(tournamentId, authToken).enqueue(new Callback<UrlsResponse>() {
            @Override
            public void onResponse(Call<UrlsResponse> call, Response<UrlsResponse> response) {
                if (!isSuccessful(response)) return;

                UrlsResponse urlsResponse = response.body();
                info = urlsResponse.getUrlData();
                // Loading and the refresh timer start only after info has been set: here, or in
                // onResume when the answer came while the screen was paused.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    refreshResults();
                    scheduleRefresh();
                }
            }

            @Override
            public void onFailure(Call<UrlsResponse> call, Throwable t) {
                // Without feed data no refresh can start, so only the empty-state text is shown.
                empty.setVisibility(View.VISIBLE);
            }
        });

        // Bundle.getString returns the default both when the key is missing and when start stored
        // null, so a launch without a video skips the player.
        String videoUrl = getIntent().getExtras().getString("video_url", "");
        if (!videoUrl.isEmpty()) {
            preparePlayer(videoUrl);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, and every item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the feeds and starts the refresh chain and the player again after onPause stopped them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (info != null) {
            refreshResults();
            scheduleRefresh();
        }
        // onCreate has already built the player before the first onResume, so the null check keeps
        // it from being built twice; after onPause the player is null and gets rebuilt.
        String videoUrl = getIntent().getExtras().getString("video_url", "");
        if (player == null && !videoUrl.isEmpty()) {
            preparePlayer(videoUrl);
        }
    }

    /**
     * Stops the refresh chain together with the player; onResume starts both again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * After onPause the player is already null, so this release normally does nothing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

}
