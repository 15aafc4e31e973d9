/*
 * Binds the single list that PhotosActivity fills, after the base binding handles the inherited
 * fields; the lookup throws if videos_rv is missing from the layout or is not a RecyclerView.
 */
package com.milelio.flw.ui.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class PhotosActivity_ViewBinding extends FlwActivity_ViewBinding {
  private PhotosActivity target;

  public PhotosActivity_ViewBinding(PhotosActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'recyclerView'", RecyclerView.class);
  }
}
