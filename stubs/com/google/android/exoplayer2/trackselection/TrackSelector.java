// Stand-in for ExoPlayer 2.5 (not served at a usable version): picks the tracks a player renders.
package com.google.android.exoplayer2.trackselection;

/**
 * Lacks ExoPlayer's abstract selectTracks method.
 */
public abstract class TrackSelector {
}
