/*
 * Binds VideosActivity's views. After the base activity's bindings, the videos RecyclerView is
 * found by ID and stored, failing with the quoted name if missing.
 */
package com.milelio.flw.ui.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class VideosActivity_ViewBinding extends FlwActivity_ViewBinding {
  private VideosActivity target;

  public VideosActivity_ViewBinding(VideosActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videos = Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'videos'", RecyclerView.class);
  }
}
