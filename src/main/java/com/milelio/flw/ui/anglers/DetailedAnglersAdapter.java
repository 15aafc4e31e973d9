/*
 * Fills a RecyclerView with one row per contestant, in list order. Each row shows a 1-based rank
 * with the name, the hometown, the division and a photo loaded by Picasso. onCreateViewHolder
 * inflates a row and lets ButterKnife bind its views. onBindViewHolder fills those views and
 * stores the contestant in the holder. Tapping the name or the photo opens AnglerDetailActivity
 * for the contestant last bound to that holder, so a recycled holder opens whichever angler it
 * currently shows.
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

class DetailedAnglersAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Held as passed in; its order decides the rank number shown in each row.
     */
    private List<Contestant> anglers;

    DetailedAnglersAdapter(Context context, List<Contestant> anglers)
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
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder)holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position)
    {
        Contestant angler = anglers.get(position);
        // Stored on every bind, so a click on a reused holder targets the row's current
        // contestant.
        holder.setAngler(angler);

        // The rank comes from the list position: position 0 with first name A and last name B
        // gives "1. A B".
        String name = (position + 1) + ". " + angler.getFirstName() + " " + angler.getLastName();
        holder.person.setText(name);

        String hometown = "Hometown: " + angler.getCity() + ", " + angler.getState();
        holder.personHometown.setText(hometown);

        String division = "Division: " + angler.getDivisionName();
        holder.personDivision.setText(division);

        String imageUrl = "https://" + angler.getImageUrl();
        Picasso.with(context).load(imageUrl).into(holder.personImage);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false lets the row's layout params resolve while
        // leaving RecyclerView to add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.detailed_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.person_name_and_position_tv)
        TextView person;
        @BindView(R.id.person_image_iv)
        ImageView personImage;
        @BindView(R.id.person_division_name)
        TextView personDivision;
        @BindView(R.id.person_hometown)
        TextView personHometown;

        Contestant angler;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setAngler(Contestant angler)
        {
            this.angler = angler;
        }

        /**
         * Both listed ids reach this method through the binding class. angler is set on every
         * bind, so it refers to the row's current contestant once the row has been bound.
         */
        @OnClick({R.id.person_name_and_position_tv, R.id.person_image_iv}) public void onClick(View view)
        {
            AnglerDetailActivity.start(view.getContext(), angler.getContestantId());
        }
    }
}
