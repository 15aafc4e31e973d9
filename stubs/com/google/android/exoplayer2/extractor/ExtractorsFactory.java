// Stand-in for ExoPlayer 2.5 (not served at a usable version): makes the extractors for single-file media.
package com.google.android.exoplayer2.extractor;

/**
 * Lacks ExoPlayer's createExtractors method.
 */
public interface ExtractorsFactory {
}
