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
import com.google.android.exoplayer2.d.c_2;
import com.google.android.exoplayer2.g.h;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.j.f;
import com.google.android.exoplayer2.j.i;
import com.google.android.exoplayer2.j.k;
import com.google.android.exoplayer2.j.m;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.w;

import java.io.IOException;

/**
 * VideoActivity plays video or audio in the exoplayer
 */
public class VideoActivity extends FlwActivity {

    @BindView(R.id.player_view)
    SimpleExoPlayerView playerView;
    @BindView(R.id.sound_only)
    ImageView imageView;

    private w player;

    /**
     * Starts a new VideoActivity
     *
     * @param context context to use to build intent
     * @param url url of video to play
     * @param title title shown in the toolbar
     */
    public static void start(Context context, String url, String title) {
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

        final String title = getIntent().getStringExtra("video_title");
        toolbar.setTitle(title);
        a(toolbar);

        Bundle args = getIntent().getExtras();
        // A missing URL becomes "", which fails both mp3 checks and takes the HLS path.
        String url = args.getString("video_url", "");

        final Uri videoUri = Uri.parse(url).buildUpon().build();

        // create track selector and instantiate player
        k bandwidthMeter = new k();
        com.google.android.exoplayer2.i.a_2.a_3 trackSelectionFactory =
                new com.google.android.exoplayer2.i.a_2.a_3(bandwidthMeter);
        com.google.android.exoplayer2.i.c_2 trackSelector =
                new com.google.android.exoplayer2.i.c_2(trackSelectionFactory);
        player = g_2.a(this, trackSelector, new com.google.android.exoplayer2.c_2());

        playerView.setPlayer(player);

        // A separate instance from the one given to the track selection factory.
        k defaultBandwidthMeter = new k();
        f.a_2 mediaDataSourceFactory = new m(this,
                com.google.android.exoplayer2.k.w.a(this, "VideoApp"), defaultBandwidthMeter);

        h videoSource;
        // This is a case-sensitive suffix test on the whole string. URLs ending in "mp3" are built
        // as single-file sources and everything else as HLS, so ".../a.mp3?x=1" goes the HLS way.
        if (url.endsWith("mp3")) {
            videoSource = buildExtractorMediaSource(videoUri, mediaDataSourceFactory);
        } else {
            videoSource = buildHlsMediaSource(videoUri, mediaDataSourceFactory);
        }

        player.a(videoSource);
        player.a(true);

        // Audio has no picture, so the sound_only image is shown in its place.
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
        // Home closes the screen, and the event still passes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The player is released at whichever of onPause or onStop comes first. The second call finds
     * player null and does nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Nulls the field so repeated calls are harmless.
     */
    private void releasePlayer() {
        if (player != null) {
            player.d();
            player = null;
        }
    }

    public h buildExtractorMediaSource(Uri uri, f.a_2 mediaDataSourceFactory) {
        c_2 extractor = new c_2();
        return new com.google.android.exoplayer2.g.f(uri, mediaDataSourceFactory, extractor, null, null);

    }

    public h buildHlsMediaSource(Uri uri, f.a_2 mediaDataSourceFactory) {

        // A Handler created here is tied to the calling thread's looper, which is the main thread
        // when called from onCreate.
        Handler mainHandler = new Handler();
        com.google.android.exoplayer2.g.b.b_2 dataSourceFactory =
                new com.google.android.exoplayer2.g.b.b_2(mediaDataSourceFactory);

        // Of the listener callbacks, only load errors are acted on, by logging them; the rest are
        // empty.
        h videoSource =
                new com.google.android.exoplayer2.g.b.h(uri, dataSourceFactory, 2, mainHandler, new com.google.android.exoplayer2.g.a_2() {

                    @Override
                    public void a(int sourceId, k_2 formatu, int trigger, Object formatsd, long r) {

                    }

                    @Override
                    public void a(i dataSpeca, int dataTypu, int trackTypf, k_2 traackd, int rigger, Object form, long msd,
                                  long msd5, long nsd, long msd2, long msd3, IOException perror, boolean und) {
                        Log.i("VideoActivity", "Load Error");
                        perror.printStackTrace();
                    }

                    @Override
                    public void a(i dataSpec, int dataType, int trackType, k_2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

                    }

                    @Override
                    public void b(i dataSpec, int dataType, int trackType, k_2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

                    }

                    @Override
                    public void a(i dataSpec, int dataType, int trackType, k_2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {

                    }

                });

        return videoSource;
    }
}
