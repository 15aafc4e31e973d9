// Stand-in for ExoPlayer 2.5 (not served at a usable version): an HLS stream source; it keeps its Uri.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    public HlsMediaSource(Uri manifestUri, HlsDataSourceFactory dataSourceFactory, int minLoadableRetryCount,
            Handler eventHandler, AdaptiveMediaSourceEventListener eventListener) {
        // Factory, retry count, handler and listener are ignored; nothing loads.
        this.uri = manifestUri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
