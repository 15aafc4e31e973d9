// Stand-in for ExoPlayer 2.5 (not served at a usable version): a selection of tracks.
package com.google.android.exoplayer2.trackselection;

/**
 * Declares none of ExoPlayer's selection methods.
 */
public interface TrackSelection {
    interface Factory {
    }
}
