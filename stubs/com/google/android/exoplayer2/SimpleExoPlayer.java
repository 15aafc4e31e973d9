// Stand-in for ExoPlayer 2.5 (not served at a usable version): a player that records what it was given to play
// and whether it should play; it decodes nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        // Only stores the source; ExoPlayer's prepare starts loading it.
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Only records the flag; nothing plays.
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The source the player was prepared with (stand-in only: what it would play). */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void release() {
        released = true;
        playWhenReady = false;
        mediaSource = null;
    }

    /** Stand-in only: whether release ended this player. */
    public boolean isReleased() {
        return released;
    }
}
