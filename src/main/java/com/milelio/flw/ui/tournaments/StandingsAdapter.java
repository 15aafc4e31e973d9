/*
 * Feeds season standings into a RecyclerView, using the same row layout as the results list to
 * show name, ranking and points. Rows are bound by position through the holder. Each holder keeps
 * the Standing it last bound, so a tap opens that angler's detail screen by angler id.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.R;
import com.milelio.flw.model.Standing;
import com.milelio.flw.ui.anglers.AnglerDetailActivity;

import java.util.List;
import java.util.Locale;

public class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.ViewHolder> {
  private Context context;
  /**
   * Held as passed in and read by position on every bind.
   */
  private List<Standing> standings;

  public StandingsAdapter(Context context, List<Standing> standings) {
    this.context = context;
    this.standings = standings;
  }

  @Override
  public int getItemCount() { return standings.size(); }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return inflateHolder(parent, viewType); }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) { bindHolder(holder, position); }

  public void bindHolder(ViewHolder holder, int position) {
    // Binding is handed to the holder, which also keeps the item for clicks.
    holder.bindStanding(standings.get(position));
  }

  public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(context).inflate(R.layout.results_list_item2, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.name)
    TextView personName;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.place)
    TextView place;

    /**
     * The item from this holder's latest bind, read by onClick.
     */
    Standing standing;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setOnClickListener(this);
    }

    void bindStanding(Standing standing) {
      this.standing = standing;
      // A null standing only logs. The row's text views keep whatever they showed before, and null
      // is still stored, so taps do nothing.
      if (standing != null) {
        String name = standing.getFirstName() + " " + standing.getLastName();

        personName.setText(name);
        // Ranking and points are shown as plain integers, formatted with the device's default
        // locale.
        place.setText(String.format(Locale.getDefault(), "%d", standing.getRanking()));
        score.setText(String.format(Locale.getDefault(), "%d", standing.getPoints()));
      } else {
        Log.i("Standings", "Standing is null");
      }
    }

    @Override
    public void onClick(View view) {
      // Uses the standing from the most recent bind of this holder; a null one opens nothing.
      if (standing == null) return;
      AnglerDetailActivity.start(view.getContext(), standing.getAnglerId());
    }
  }
}
