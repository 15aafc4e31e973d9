/*
 * Shows a leaderboard as rows of name, place and total weight in pounds-ounces form. The raw
 * RecyclerView.Adapter overrides only delegate to createHolder and bindViewHolder, casting to the
 * inner ViewHolder. The list is kept by reference, so a caller that refills it sees the change on
 * the next bind.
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
import com.milelio.flw.model.Competitor;

import java.util.List;
import java.util.Locale;

public class LeaderBoardAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Not copied; LeaderboardActivity clears and refills the same list it passes in.
     */
    private List<Competitor> entries;

    public LeaderBoardAdapter(Context context, List<Competitor> results) {
        this.context = context;
        this.entries = results;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.name) TextView personName;
        @BindView(R.id.score) TextView score;
        @BindView(R.id.place) TextView place;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {}
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((ViewHolder) viewHolder, i);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        Competitor c = entries.get(position);
        String name = c.getFirstName() + " " + c.getLastName();
        holder.personName.setText(name);
        // Place is formatted with the default locale, so its digits follow the device's number
        // style.
        holder.place.setText(String.format(Locale.getDefault(), "%d", c.getPlace()));
        // The total weight string is treated as ounces and split into whole pounds and leftover
        // ounces: "40" gives 2.5 pounds, so 2 and 8, shown as "2-8". Ounces are truncated by
        // intValue, not rounded, and a value that is not a number makes parseDouble throw
        // NumberFormatException.
        Double weight = Double.parseDouble(c.getTotalWeight()) / 16;
        Double pounds = Math.floor(weight);
        Double ounces = (weight - pounds) * 16;
        holder.score.setText(String.format(Locale.getDefault(), "%d-%d", pounds.intValue(), ounces.intValue()));
    }

    public ViewHolder createHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.results_list_item2, viewGroup, false);

        return new ViewHolder(view);
    }
}
