// Stand-in for ExoPlayer 2.5 (not served at a usable version): the default buffering control.
package com.google.android.exoplayer2;

/**
 * Holds no buffering thresholds, unlike ExoPlayer's class.
 */
public class DefaultLoadControl implements LoadControl {
}
