// Stand-in for ExoPlayer 2.5 (not served at a usable version): HLS data sources from one DataSource.Factory.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultHlsDataSourceFactory implements HlsDataSourceFactory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultHlsDataSourceFactory(DataSource.Factory dataSourceFactory) {
        // Kept only; no createDataSource as in ExoPlayer.
        this.dataSourceFactory = dataSourceFactory;
    }
}
