// Stand-in for ExoPlayer 2.5 (not served at a usable version): picks tracks with a TrackSelection.Factory.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        // Kept only; this stub selects no tracks.
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
