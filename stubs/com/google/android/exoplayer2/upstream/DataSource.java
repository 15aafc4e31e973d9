// Stand-in for ExoPlayer 2.5 (not served at a usable version): where media bytes come from.
package com.google.android.exoplayer2.upstream;

/**
 * Lacks ExoPlayer's open, read and close.
 */
public interface DataSource {
    interface Factory {
    }
}
