// Stand-in for ExoPlayer 2.5 (not served at a usable version): hears about data transfers.
package com.google.android.exoplayer2.upstream;

/**
 * Lacks ExoPlayer's transfer callbacks.
 */
public interface TransferListener<S> {
}
