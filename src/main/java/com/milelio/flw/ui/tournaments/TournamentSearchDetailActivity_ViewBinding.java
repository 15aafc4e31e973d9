/*
 * Binds the image and date fields of TournamentSearchDetailActivity. It also attaches debounced
 * click listeners to the results and details views, and each listener calls the matching activity
 * method. Both clickable views are required lookups, and resultsView and detailsView keep
 * references to them.
 */
package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class TournamentSearchDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentSearchDetailActivity target;

  private View resultsView;
  private View detailsView;

  public TournamentSearchDetailActivity_ViewBinding(TournamentSearchDetailActivity target, View source) {
    super(target, source);

    View view;
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.tournament_image, "field 'imageView'", ImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tournament_date, "field 'dateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tournament_results, "method 'tournamentResults'");
    resultsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tournamentResults(clicked);
      }
    });
    // The local variable view is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.tournament_details, "method 'tournamentDetails'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tournamentDetails(clicked);
      }
    });
  }
}
