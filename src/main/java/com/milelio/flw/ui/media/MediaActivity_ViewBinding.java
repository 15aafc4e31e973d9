/*
 * Binds the photo row of MediaActivity and its twelve video rows when ButterKnife.bind(this) runs
 * in onCreate. After the base binding fills the inherited fields, each field is set from a
 * required lookup. That lookup throws if the id is missing or the view has another type, so the
 * layout must define all twenty-six views. The lists keep the id order rv1 to rv12 and tv1 to
 * tv12, which is the index order showChannel uses.
 */
package com.milelio.flw.ui.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class MediaActivity_ViewBinding extends FlwActivity_ViewBinding {
  private MediaActivity target;

  public MediaActivity_ViewBinding(MediaActivity target, View source) {
    super(target, source);
    this.target = target;

    // The photo row is bound apart from the lists, so its views do not depend on any channel
    // index.
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRecyclerView'", RecyclerView.class);
    target.photosTextView = Utils.findRequiredViewAsType(source, R.id.photos_tv, "field 'photosTextView'", TextView.class);
    // Position i here is the list for channelIds[i]; reordering these lookups moves channels to
    // other rows.
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rv1, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv2, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv3, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv4, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv5, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv6, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv7, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv8, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv9, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv10, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv11, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv12, "field 'recyclerViews'", RecyclerView.class));
    // Must keep the same order as recyclerViews, because showChannel takes both with one index and
    // puts the i-th channel name on the i-th text view.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv8, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv9, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv10, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv11, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv12, "field 'textViews'", TextView.class));
  }
}
