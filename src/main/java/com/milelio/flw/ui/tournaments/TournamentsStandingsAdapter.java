/*
 * Shows one row per division node using only its name, and on tap starts StandingsActivity for
 * that division. The circuit summary is fixed at construction and shared by every row; it supplies
 * the circuit id and year. The division is looked up in the list by the holder's current adapter
 * position when the row is tapped.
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
import com.milelio.flw.model.CategoryNode;
import com.milelio.flw.model.TournamentSummary;

import java.util.List;

public class TournamentsStandingsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CategoryNode> divisions;
    /**
     * The same summary serves all rows, so every division opens under one circuit and year.
     */
    TournamentSummary circuit;

    public TournamentsStandingsAdapter(Context context, List<CategoryNode> divisions, TournamentSummary circuit) {
        this.context = context;
        this.divisions = divisions;
        this.circuit = circuit;
    }

    @Override
    public int getItemCount() {
        return divisions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ViewHolder) holder, position);
    }

    public void bind(ViewHolder viewHolder, int position) {
        String division = divisions.get(position).getName();
        // The holder keeps no division reference; the click handler fetches it again from
        // divisions.
        viewHolder.divisionName.setText(division);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.schedule_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.circuit_name_tv)
        TextView divisionName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's present position, so the division matches what
            // the row shows now.
            CategoryNode division = divisions.get(getAdapterPosition());
            Intent intent = new Intent(context, StandingsActivity.class);
            intent.putExtra("circuit_id", circuit.getCircuitId());
            intent.putExtra("division_id", division.getCategoryId());
            intent.putExtra("tournament_year", circuit.getYear());
            // FLAG_ACTIVITY_NO_HISTORY keeps StandingsActivity off the back stack once the user
            // leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        }
    }
}
