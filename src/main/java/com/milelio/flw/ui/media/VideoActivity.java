/*
 * Plays one media URL with ExoPlayer, with the given title in the toolbar. start packs the URL and
 * title into the intent, and onCreate reads them back and builds a player with adaptive track
 * selection. onCreate then picks a progressive source for URLs ending in "mp3" and an HLS source
 * for anything else, and starts playback. The player lives in one field: onPause and onStop
 * release it and set it to null. onResume rebuilds the activity when it finds that field null.
 */
package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.IOException;

/**
 * VideoActivity plays video or audio in the exoplayer
 */
public class VideoActivity extends FlwActivity {

    @BindView(R.id.player_view)
    SimpleExoPlayerView playerView;
    @BindView(R.id.sound_only)
    ImageView imageView;

    /**
     * Set to null by releasePlayer; onResume uses that null to decide whether to rebuild.
     */
    private SimpleExoPlayer player;

    /**
     * Starts a new VideoActivity
     *
     * @param context context to use to build intent
     * @param url url of video to play
     * @param title title shown in the toolbar
     */
    public static void start(Context context, String url, String title) {
        // These extra keys must match the ones onCreate reads; VideosAdapter puts the same two
        // keys on its own intent.
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        // The toolbar field comes from FlwActivity. Its title is null if the intent carries no
        // title extra.
        final String title = getIntent().getStringExtra("video_title");
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        Bundle args = getIntent().getExtras();
        // A missing URL becomes the empty string, which parses to an empty Uri rather than null.
        String url = args.getString("video_url", "");

        final Uri videoUri = Uri.parse(url).buildUpon().build();

        // create track selector and instantiate player
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection lets the player switch between HLS variants of different bitrates as
        // the bandwidth estimate changes.
        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory =
                new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector =
                new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(trackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new com.google.android.exoplayer2.DefaultLoadControl());

        playerView.setPlayer(player);

        // Transfers go to the meter the track selection factory reads.
        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                com.google.android.exoplayer2.util.Util.getUserAgent(this, "VideoApp"), bandwidthMeter);

        MediaSource videoSource;
        // The choice rests only on the URL's ending. "song.mp3" gets a progressive source, while
        // "list.m3u8" or any other ending is treated as an HLS playlist.
        if (url.endsWith("mp3")) {
            videoSource = buildExtractorMediaSource(videoUri, mediaDataSourceFactory);
        } else {
            videoSource = buildHlsMediaSource(videoUri, mediaDataSourceFactory);
        }

        // prepare starts loading the source, and with play-when-ready set, playback begins as soon
        // as enough is buffered.
        player.prepare(videoSource);
        player.setPlayWhenReady(true);

        // For audio URLs the sound-only image is made visible; other URLs leave it at whatever
        // visibility the layout gives it.
        if (url.endsWith("mp3")) {
            imageView.setVisibility(View.VISIBLE);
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
     * A player released in onPause or onStop is built again, with the screen, on coming back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate the player exists, so recreate runs only after a
        // release.
        if (player == null) {
            recreate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the player's resources as soon as the activity is paused. The
        // matching call in onStop then finds null and does nothing.
        releasePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    private void releasePlayer() {
        // The null check makes repeated calls harmless, since onPause and onStop both call this in
        // turn.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public MediaSource buildExtractorMediaSource(Uri uri, DataSource.Factory mediaDataSourceFactory) {
        // The default extractors detect the container by sniffing the stream. The two nulls leave
        // the source without an event handler or listener.
        DefaultExtractorsFactory extractor = new DefaultExtractorsFactory();
        return new com.google.android.exoplayer2.source.ExtractorMediaSource(uri, mediaDataSourceFactory, extractor, null, null);

    }

    public MediaSource buildHlsMediaSource(Uri uri, DataSource.Factory mediaDataSourceFactory) {

        // This Handler binds to the calling thread's looper, which is the main thread when called
        // from onCreate, so the listener's callbacks run there.
        Handler mainHandler = new Handler();
        com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory dataSourceFactory =
                new com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory(mediaDataSourceFactory);

        // The 2 is the minimum retry count for loadable errors. Only onLoadError below does
        // anything; the other callbacks are empty.
        return new com.google.android.exoplayer2.source.hls.HlsMediaSource(uri, dataSourceFactory, 2, mainHandler, new com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener() {

                    @Override
                    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {

                    }

                    @Override
                    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                                  long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
                        Log.i("VideoActivity", "Load Error");
                        error.printStackTrace();
                    }

                    @Override
                    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

                    }

                    @Override
                    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

                    }

                    @Override
                    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {

                    }

                });
    }
}
