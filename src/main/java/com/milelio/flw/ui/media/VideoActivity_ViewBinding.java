/*
 * Binds VideoActivity's views. The superclass constructor handles the base activity's bindings
 * first. Then the player view and the sound-only image are found by ID, failing with the quoted
 * field name if either is absent.
 */
package com.milelio.flw.ui.media;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoActivity_ViewBinding extends FlwActivity_ViewBinding {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimpleExoPlayerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sound_only, "field 'imageView'", ImageView.class);
  }
}
