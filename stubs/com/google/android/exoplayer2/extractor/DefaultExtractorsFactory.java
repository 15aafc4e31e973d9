// Stand-in for ExoPlayer 2.5 (not served at a usable version): the default extractors.
package com.google.android.exoplayer2.extractor;

/**
 * Supplies none of ExoPlayer's built-in extractors.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
