/*
 * Feeds a list of angler results into a RecyclerView, one row per result, showing name, place and
 * weight as pounds-ounces. Holders are inflated from a shared row layout and bound by position.
 * Tapping a row opens the detail screen with that row's result.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.R;
import com.milelio.flw.model.AnglerResult;

import java.util.List;
import java.util.Locale;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {
  private Context context;
  /**
   * Held as passed in, not copied; the item count, binding and row taps all read it directly.
   */
  private List<AnglerResult> results;

  public ResultsAdapter(Context context, List<AnglerResult> results) {
    this.context = context;
    this.results = results;
  }

  @Override
  public int getItemCount() { return results.size(); }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return inflateHolder(parent, viewType); }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) { bindHolder(holder, position); }

  public void bindHolder(ViewHolder holder, int position) {
    AnglerResult result = results.get(position);
    String name = result.getFirstName() + " " + result.getLastName();
    // Falls back to the single name field when there is no first name, so the joined first-last
    // text is not used.
    if (result.getFirstName() == null) {
      name = result.getName();
    }
    holder.personName.setText(name);
    holder.place.setText(result.getPlace());

    // The total is a decimal string treated as ounces. For example, "36" gives 36 / 16 = 2.25, so
    // 2 pounds and 0.25 * 16 = 4 ounces, shown as "2-4". Fractional ounces are cut off by
    // intValue. A non-numeric value makes parseDouble throw.
    Double weight = Double.parseDouble(result.getTotalDayWeight());
    weight = weight / 16;
    Double pounds = Math.floor(weight);
    Double ounces = (weight - pounds) * 16;

    holder.score.setText(String.format(Locale.getDefault(), "%d-%d", pounds.intValue(), ounces.intValue()));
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

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      Intent intent = new Intent(context, DetailResultActivity.class);
      // Passes the tapped row's result under "tournament_result", looked up by the holder's
      // current adapter position.
      intent.putExtra("tournament_result", results.get(getAdapterPosition()));
      context.startActivity(intent);
    }
  }
}
