/*
 * Shows an angler's results as one flat vertical list built from several divisions, each holding
 * its own list of standings. Positions run through the divisions in order: getItemCount sums their
 * sizes, and getRowAt and getSectionAt walk the same running offsets to turn a position into a
 * standing and its division. The first standing of each division is flagged, so its row also shows
 * the division name and the column header.
 */
package com.milelio.flw.ui.anglers;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.milelio.flw.R;
import com.milelio.flw.model.AnglerStanding;
import com.milelio.flw.model.DivisionResults;

import java.util.List;
import java.util.Locale;

public class AnglerResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Every division's results list must be non-null, because counting and lookup call size on it.
   */
  List<DivisionResults> results;

  public AnglerResultsAdapter(List<DivisionResults> results) {
    this.results = results;
  }

  /**
   * Divisions with 2, 0 and 3 standings give a count of 5; an empty division adds no rows.
   */
  @Override public int getItemCount() {
    int count = 0;
    for (DivisionResults dr : results) {
      count += dr.results.size();
    }
    return count;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createResultViewHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindRow((ResultViewHolder) holder, position);
  }

  public static class ResultViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.circuit_name_tv) TextView circuitName;
    @BindViews({R.id.year_tv, R.id.place_tv, R.id.bass_caught_tv, R.id.total_weight_tv, R.id.earnings_tv,
        R.id.status_tv}) List<TextView> columns;
    @BindView(R.id.heading_ll) View header;

    /**
     * The standing most recently bound; bind also writes a placeholder into its bassCaught.
     */
    AnglerStanding row;

    public ResultViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Visibility is set on every bind because holders are recycled. A holder that showed a header
     * for a first row must hide it when reused for a later row.
     */
    public void bind(AnglerStanding a, DivisionResults d) {
      row = a;
      circuitName.setText(d.circuitDivisionName);
      if (row.selected) {
        circuitName.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
      } else {
        circuitName.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
      }
      // Total weight comes in ounces and is shown as pounds-ounces.
      Double weightInPounds = Double.parseDouble(row.totalWeight) / 16;
      // For a totalWeight of "250": 250 / 16 = 15.625 pounds, the floor is 15, and the fraction
      // 0.625 times 16 gives 10 ounces, shown as "15-10". parseDouble throws on null or
      // non-numeric text.
      Double weight = Math.floor(weightInPounds);
      Double weightDecimal = weightInPounds - weight;
      Double ounces = weightDecimal * 16;
      String ranking = row.ranking == null ? "-" : Integer.toString(row.ranking);
      // A missing ranking, bass count or win amount shows as "-". bassCaught is overwritten on the
      // standing itself, so the placeholder stays in the data.
      row.bassCaught = row.bassCaught == null ? "-" : row.bassCaught;
      String earnings = row.winAmount == null ? "-" : String.format("$%s", row.winAmount);

      columns.get(0).setText(row.tournamentYear);
      columns.get(1).setText(ranking);
      columns.get(2).setText(row.bassCaught);
      columns.get(3).setText(String.format(Locale.getDefault(), "%d-%d", weight.intValue(), ounces.intValue()));
      columns.get(4).setText(earnings);
      columns.get(5).setText(row.anglerType);
    }
  }

  /**
   * rowNum must be below getItemCount; past the last row both lookups return null.
   */
  public void bindRow(ResultViewHolder holder, int rowNum) {
    holder.bind(getRowAt(rowNum), getSectionAt(rowNum));
  }

  // Maps a flat row position to its standing; the first row of each section shows the header.
  AnglerStanding getRowAt(int rowNum) {
    int sectionCount = results.size();
    int start = 0;
    int end;

    for (int i = 0; i < sectionCount; i++) {
      DivisionResults s = results.get(i);
      // Divisions of 2 and 3 standings give ranges 0..1 and 2..4, so position 3 returns index 1 of
      // the second division. An empty division gives end = start - 1, so no position matches it
      // and it is skipped.
      end = start + s.results.size() - 1;
      if (start <= rowNum && end >= rowNum) {
        int selectedRow = rowNum - start;
        AnglerStanding row = s.results.get(selectedRow);
        // selected is stored on the standing and recomputed on each lookup.
        row.selected = selectedRow == 0;
        return row;
      } else {
        start += s.results.size();
      }
    }

    return null;
  }

  public ResultViewHolder createResultViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.angler_results_list_item, parent, false);
    return new ResultViewHolder(view);
  }

  /**
   * Walks the same ranges as getRowAt, so any position maps to the division that holds its
   * standing.
   */
  DivisionResults getSectionAt(int rowNum) {
    int sectionCount = results.size();
    int start = 0;
    int end;

    for (int i = 0; i < sectionCount; i++) {
      DivisionResults s = results.get(i);
      end = start + s.results.size() - 1;
      if (start <= rowNum && end >= rowNum) {
        return s;
      } else {
        start += s.results.size();
      }
    }

    return null;
  }
}
