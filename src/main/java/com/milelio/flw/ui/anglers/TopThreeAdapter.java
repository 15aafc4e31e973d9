/*
 * Shows the list of contestants passed in. Each row has the first and last name and a photo loaded
 * by Picasso. Each row picks one of two layouts by whether the contestant has points. With points,
 * the row shows its 1-based rank and a points label and hides the division name. Without points,
 * it shows the division name and hides the standing view. Tapping the rank, either name or the
 * photo opens AnglerDetailActivity for the contestant most recently bound to that holder.
 */
package com.milelio.flw.ui.anglers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.Contestant;

import java.util.List;
import java.util.Locale;

public class TopThreeAdapter extends RecyclerView.Adapter
{
    private Context context;
    private List<Contestant> anglers;

    public TopThreeAdapter(Context context, List<Contestant> anglers)
    {
        this.context = context;
        this.anglers = anglers;
    }

    @Override
    public int getItemCount()
    {
        return anglers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindViewHolder((ViewHolder)holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position)
    {
        Contestant angler = anglers.get(position);
        // Stored on every bind so the click handler uses this row's current contestant after
        // recycling.
        holder.setAngler(angler);
        holder.firstName.setText(angler.getFirstName());
        holder.lastName.setText(angler.getLastName());

        // Both branches set both visibilities because holders are recycled: a row reused from the
        // other case would otherwise keep the wrong view showing.
        if(angler.getPoints() != null) {
            // Rank is 1-based: position 2 shows "3".
            String positionText = "" + (position + 1);
            holder.position.setText(positionText);
            // getPoints() is unboxed into %d, so 150 becomes "150 pts", with digits formatted for
            // the default locale.
            holder.points.setText(String.format(Locale.getDefault(), "%d pts", angler.getPoints()));

            holder.divisionName.setVisibility(View.GONE);
            holder.standing.setVisibility(View.VISIBLE);
        } else {
            holder.divisionName.setText(angler.getDivisionName());

            holder.divisionName.setVisibility(View.VISIBLE);
            holder.standing.setVisibility(View.GONE);
        }

        String imageUrl = "https://" + angler.getImageUrl();
        Picasso.with(context).load(imageUrl).into(holder.personImage);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.angler_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.position_tv)
        TextView position;
        @BindView(R.id.first_name_tv)
        TextView firstName;
        @BindView(R.id.last_name_tv)
        TextView lastName;
        @BindView(R.id.points)
        TextView points;
        @BindView(R.id.divisions_name)
        TextView divisionName;
        @BindView(R.id.standing)
        View standing;
        @BindView(R.id.person_iv)
        ImageView personImage;

        Contestant angler;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setAngler(Contestant angler)
        {
            this.angler = angler;
        }

        @OnClick({R.id.position_tv, R.id.first_name_tv, R.id.last_name_tv, R.id.person_iv})
        public void onClick()
        {
            // Uses the row view's context to start the detail screen; angler is the contestant
            // from the last bind.
            AnglerDetailActivity.start(position.getContext(), angler.getContestantId());
        }
    }
}
