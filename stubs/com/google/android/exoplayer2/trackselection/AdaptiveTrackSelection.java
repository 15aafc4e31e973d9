// Stand-in for ExoPlayer 2.5 (not served at a usable version): adapts the track to the bandwidth.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            // Kept only; ExoPlayer's factory creates selections.
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
