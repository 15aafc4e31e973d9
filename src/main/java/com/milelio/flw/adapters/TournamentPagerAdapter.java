/*
 * Supplies the pages of a ViewPager from a list of TournamentEvent2, inflating one
 * tournament_pager_item view per event and having Picasso load its image. instantiateItem adds
 * each page to the container and returns that same view as the page's key. isViewFromObject then
 * matches pages by identity, and destroyItem removes the view again.
 */
package com.milelio.flw.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.model.TournamentEvent2;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The landing screen's pager: a page per upcoming event with its image and "circuit - name".
 */
public class TournamentPagerAdapter extends PagerAdapter {
    private Context context;
    private List<TournamentEvent2> events;

    public TournamentPagerAdapter(Context context, List<TournamentEvent2> events) {
        this.context = context;
        // The list is kept by reference, not copied, and getCount reads its size on every call, so
        // a change to the list has to be followed by notifyDataSetChanged.
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TournamentEvent2 event = events.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.tournament_pager_item, container, false);
        ((TextView) page.findViewById(R.id.pager_title_tv)).setText(event.getCircuitName() + " - " + event.getName());
        Picasso.with(context).load(event.getImageUrl()).into((ImageView) page.findViewById(R.id.pager_image_iv));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
