// Stand-in for ExoPlayer 2.5 (not served at a usable version): names a region of data to load.
package com.google.android.exoplayer2.upstream;

/**
 * Holds none of ExoPlayer's uri, position or length.
 */
public final class DataSpec {
}
