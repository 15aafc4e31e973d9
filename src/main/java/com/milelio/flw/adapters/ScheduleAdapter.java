/*
 * RecyclerView adapter listing TournamentSummary rows, each showing a name, a "city, state" line
 * and a formatted start date. A tap on a row opens a different screen depending on the mode string
 * given to the constructor. onCreateViewHolder inflates tournament_list_item, onBindViewHolder
 * passes the row to bindTournament, and each ViewHolder registers itself as its row's click
 * listener. Mode "results" opens ResultsActivity, "standings" opens StandingsActivity, "find" or
 * "schedule" open TournamentDetailActivity, and a null or any other mode leaves taps with no
 * effect.
 */
package com.milelio.flw.adapters;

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
import com.milelio.flw.model.TournamentSummary;
import com.milelio.flw.ui.tournaments.ResultsActivity;
import com.milelio.flw.ui.tournaments.StandingsActivity;
import com.milelio.flw.ui.tournaments.TournamentDetailActivity;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TournamentSummary> tournaments;
    /**
     * Chooses the screen a tap opens; it is compared with "results", "standings", "find" and
     * "schedule".
     */
    private String mode;

    public ScheduleAdapter(Context context, List<TournamentSummary> tournaments, String mode) {
        this.context = context;
        this.tournaments = tournaments;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTournament((ViewHolder) holder, position);
    }

    public void bindTournament(ViewHolder holder, int position) {
        TournamentSummary tournament = tournaments.get(position);

        String tournamentName = tournament.getName();
        // Stays empty unless both city and state are non-empty, so a row never shows a lone comma.
        String address = "";
        if(!tournament.getCity().isEmpty() && !tournament.getState().isEmpty()) {
             address = tournament.getCity() + ", " + tournament.getState();
        }
        holder.tournamentName.setText(tournamentName);
        holder.tournamentAddress.setText(address);

        String time = tournament.getDate();
        // Only the text before the first space is parsed, which drops any time part; a value
        // shaped like "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd", which Joda parses as ISO.
        String[] split = time.split(" ");

        org.joda.time.DateTime startDate = new org.joda.time.DateTime(split[0]);
            String month = startDate.toString("MMMM");
            String day = startDate.dayOfMonth().getAsText();
            String year = Integer.toString(startDate.getYear());

            // Produces "<full month name> <day>, <year>", with the month name from the default
            // locale and the day without a leading zero.
            String date = month + " " + day + ", " +  year;
            holder.tournamentDate.setText(date);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(context).inflate(R.layout.tournament_list_item, parent, false);
        return new ViewHolder(card);
    }

    /**
     * Not static, so onClick can read the adapter's tournaments list, mode and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tournament_name_tv)
        TextView tournamentName;
        @BindView(R.id.tournament_address_tv)
        TextView tournamentAddress;
        @BindView(R.id.tournament_date_tv)
        TextView tournamentDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row, not one child view, takes the click.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Finds the tapped tournament from the holder's current adapter position.
            int tournamentPosition = getAdapterPosition();
            TournamentSummary tournament = tournaments.get(tournamentPosition);

            if (mode != null) {

                if (mode.equals("results")) {
                    Intent startResults = new Intent(context, ResultsActivity.class);
                    // The tournament id is unboxed to an int for the results screen.
                    startResults.putExtra("tournament_id", tournament.getTournamentId().intValue());
                    context.startActivity(startResults);
                }

                if (mode.equals("standings")) {
                    Intent startStandings = new Intent(context, StandingsActivity.class);
                    startStandings.putExtra("circuit_id", tournament.getCircuitId());
                    startStandings.putExtra("division_id", tournament.getDivisionId());
                    startStandings.putExtra("tournament_year", tournament.getYear());
                    // FLAG_ACTIVITY_NO_HISTORY keeps the standings screen off the back stack once
                    // the user leaves it.
                    startStandings.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    context.startActivity(startStandings);
                }

                // Both modes go to the same detail screen, which also receives the tournament name
                // and id.
                if (mode.equals("find") || mode.equals("schedule")) {
                    Intent startScheduleDetail = new Intent(context, TournamentDetailActivity.class);
                    startScheduleDetail.putExtra("circuit_id", tournament.getCircuitId());
                    startScheduleDetail.putExtra("division_id", tournament.getDivisionId());
                    startScheduleDetail.putExtra("tournament_year", tournament.getYear());
                    startScheduleDetail.putExtra("tournament_name", tournament.getName());
                    startScheduleDetail.putExtra("tournament_id", tournament.getTournamentId());
                    startScheduleDetail.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    context.startActivity(startScheduleDetail);
                }
            }
        }
    }
}
