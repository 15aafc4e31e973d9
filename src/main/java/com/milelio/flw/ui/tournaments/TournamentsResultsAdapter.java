/*
 * Shows one row per TournamentSummary in the list it receives, with the tournament name and a
 * long-form date, and opens ResultsActivity for the tapped tournament. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which forward to inflateViewHolder and bind. bind
 * passes the summary at that position to the holder, which keeps it for the click. The list
 * reference is stored as given, so later changes to it appear only after the adapter is notified.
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

import org.joda.time.DateTime;

public class TournamentsResultsAdapter extends RecyclerView.Adapter {

    int selectedYear = 0;
    private Context context;
    private List<TournamentSummary> results;

    public TournamentsResultsAdapter(Context context, List<TournamentSummary> tournaments) {
        this.context = context;
        this.results = tournaments;
    }

    @Override
    public int getItemCount() {
        return results.size();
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
        TournamentSummary tournament = results.get(position);
        viewHolder.bind(tournament);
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
        TextView title;

        TournamentSummary item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        public void bind(TournamentSummary tournament) {
            this.item = tournament;
            String date = tournament.getDate();

            // Parse only the date part, without the time
            String dateSplit[] = date.split(" ");

            // Only the text before the first space is parsed. For example, "2017-06-15 08:00:00"
            // becomes "2017-06-15", and the title then ends with "June 15, 2017" after the name. A
            // date with no space is passed through whole.
            DateTime dateTime = new DateTime(dateSplit[0]);
            String shortFormat = dateTime.toString("MMMM") + " " + dateTime.getDayOfMonth() + ", " + dateTime.getYear();

            this.title.setText(tournament.getName() + " - " + shortFormat);
        }

        @Override
        public void onClick(View view) {
            // The tap uses the summary saved by the last bind rather than the adapter position, so
            // it opens whatever tournament the row currently shows.
            ResultsActivity.start(view.getContext(), item.getTournamentId(), item.getName());
        }
    }
}
