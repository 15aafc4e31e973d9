// Stand-in for ExoPlayer 2.5 (not served at a usable version): the default bandwidth meter.
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing; hears no transfers.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
}
