// Stand-in for ExoPlayer 2.5 (not served at a usable version): makes the data sources of an HLS stream.
package com.google.android.exoplayer2.source.hls;

/**
 * Lacks ExoPlayer's createDataSource method.
 */
public interface HlsDataSourceFactory {
}
