package com.milelio.flw.ui.tournaments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

/**
 * Sets the image and date fields and routes clicks on the results and details views to the
 * activity's handlers.
 */
public class TournamentSearchDetailActivity_ViewBinding extends FlwActivity_ViewBinding {
  private TournamentSearchDetailActivity target;

  private View resultsView;
  private View detailsView;

  public TournamentSearchDetailActivity_ViewBinding(TournamentSearchDetailActivity target, View source) {
    super(target, source);

    View view;
    this.target = target;

    target.imageView = c_2.b(source, R.id.tournament_image, "field 'imageView'", ImageView.class);
    target.dateTextView = c_2.b(source, R.id.tournament_date, "field 'dateTextView'", TextView.class);
    // Each clickable view is kept in a field, and each forwards its click to the handler named in
    // the message string.
    view = c_2.a(source, R.id.tournament_results, "method 'tournamentResults'");
    resultsView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.tournamentResults(clicked);
      }
    });
    view = c_2.a(source, R.id.tournament_details, "method 'tournamentDetails'");
    detailsView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.tournamentDetails(clicked);
      }
    });
  }
}
