/*
 * Connects LeaderboardActivity's list, tab strip, empty-state text and player view to its layout,
 * after the superclass binding has run.
 */
package com.milelio.flw.ui.tournaments;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class LeaderboardActivity_ViewBinding extends FlwActivity_ViewBinding {
  private LeaderboardActivity target;

  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from the layout or the view
    // has another type, naming the field in the message.
    target.resultsRV = Utils.findRequiredViewAsType(source, R.id.results_rv, "field 'resultsRV'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimpleExoPlayerView.class);
  }
}
