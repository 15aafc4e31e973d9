// Stand-in for ExoPlayer 2.5 (not served at a usable version): controls buffering; the stand-in buffers nothing.
package com.google.android.exoplayer2;

/**
 * Declares none of ExoPlayer's LoadControl methods, such as shouldContinueLoading.
 */
public interface LoadControl {
}
