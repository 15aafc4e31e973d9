// Stand-in for ExoPlayer 2.5 (not served at a usable version): what a player plays; the stand-in's sources keep their Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * Lacks ExoPlayer's prepare and period methods.
 */
public interface MediaSource {
    /** Stand-in only: the media's address. */
    Uri getUri();
}
