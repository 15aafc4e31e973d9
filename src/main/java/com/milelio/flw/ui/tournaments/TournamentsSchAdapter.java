/*
 * Fills each row from the circuits list by name only; the holder keeps no reference to the item it
 * shows. On a tap, the circuit id and name are read again from the list at the holder's current
 * adapter position. They are passed on with the type from construction and the year from
 * setSelectedYear.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.R;
import com.milelio.flw.model.TournamentSummary;

import java.util.List;

/**
 * One row per circuit name. Tapping a row opens CircuitScheduleActivity with that circuit, plus
 * the selectedYear and type given at construction.
 */
public class TournamentsSchAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to 0 and is read only when a row is tapped. Callers should set it with
     * setSelectedYear before the list can be tapped; TournamentsScheduleActivity does this right
     * after constructing the adapter.
     */
    int selectedYear = 0;
    private Context context;
    private List<TournamentSummary> circuits;
    private String type;

    public TournamentsSchAdapter(Context context, List<TournamentSummary> circuits, String type) {
        this.context = context;
        this.circuits = circuits;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return circuits.size();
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
        String circuit = circuits.get(position).getCircuitName();
        // The row shows only the circuit name; the id is looked up later, at tap time.
        viewHolder.circuitName.setText(circuit);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.schedule_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedYear(int year) {
        this.selectedYear = year;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.circuit_name_tv)
        TextView circuitName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The list entry is found by getAdapterPosition at the moment of the tap. The id and
            // name therefore come from the entry now at this row's position in circuits.
            CircuitScheduleActivity.start(view.getContext(), circuits.get(getAdapterPosition()).getCircuitId(),
                    circuits.get(getAdapterPosition()).getCircuitName(),
                    selectedYear, type);
        }
    }
}
