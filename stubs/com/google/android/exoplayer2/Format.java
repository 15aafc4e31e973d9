// Stand-in for ExoPlayer 2.5 (not served at a usable version): a media format, as handed to the source listeners.
package com.google.android.exoplayer2;

/**
 * Carries none of ExoPlayer's format fields, such as mime type or bitrate.
 */
public final class Format {
}
