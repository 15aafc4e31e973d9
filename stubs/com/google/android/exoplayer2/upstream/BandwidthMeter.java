// Stand-in for ExoPlayer 2.5 (not served at a usable version): estimates the bandwidth.
package com.google.android.exoplayer2.upstream;

/**
 * Lacks ExoPlayer's getBitrateEstimate.
 */
public interface BandwidthMeter {
}
