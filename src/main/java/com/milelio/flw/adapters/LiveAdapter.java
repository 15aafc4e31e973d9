/*
 * RecyclerView adapter that shows one row per TournamentEvent2. Each row gets a "circuit - name"
 * title, an image loaded by Picasso, and a button whose label, enabled state and color depend on
 * where the current time falls relative to the event's active start and end epochs.
 * onCreateViewHolder inflates live_list_item, and onBindViewHolder passes the row to bindEvent.
 * Tapping the enabled button opens VideoActivity with the event's stream URL and the same title.
 */
package com.milelio.flw.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.TournamentEvent2;
import com.milelio.flw.ui.media.VideoActivity;

import java.util.Date;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.Minutes;

@Deprecated
public class LiveAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference and read by position both when binding and when the button is tapped, so
     * its order must match what the RecyclerView was last notified of.
     */
    private List<TournamentEvent2> events;

    public LiveAdapter(Context context, List<TournamentEvent2> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEvent((ViewHolder) holder, position);
    }

    public void bindEvent(ViewHolder holder, int position) {
        TournamentEvent2 event = events.get(position);

        String name = event.getCircuitName() + " - " + event.getName();
        holder.eventName.setText(name);

        String imageUrl = "https://" + event.getImageUrl();
        Picasso.with(context).load(imageUrl).into(holder.eventImage);

        // Epoch values arrive in seconds
        long startTime = event.getStartEpoch() * 1000L;
        // The 1000L literal makes the product long, so large second counts don't overflow int; for
        // example 1500000000 seconds becomes 1500000000000 milliseconds.
        long endTime = event.getEndEpoch() * 1000L;

        Date start = new Date(startTime);
        Date end = new Date(endTime);
        Date today = new Date();

        // Only while now lies strictly between start and end is the event treated as live, with
        // the button enabled and in the accent color.
        if (today.after(start) && today.before(end)) {
            holder.watchEvent.setText("Watch Now");
            holder.watchEvent.setEnabled(true);
            holder.watchEvent.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else if (today.before(start)) {

            org.joda.time.DateTime dt1 = new org.joda.time.DateTime();
            org.joda.time.DateTime dt2 = new org.joda.time.DateTime(start);

            String buttonText;

            // In this branch the duration from now to start is positive, and the label uses the
            // largest whole unit: 26 hours away gives "Live in 1 days", 90 minutes gives "Live in
            // 1 hours", and 45 minutes gives "Live in 45 minutes".
            Duration diff = new Duration(dt1, dt2);
            if (diff.getStandardDays() <= 0) {

                if (diff.getStandardHours() <= 0) {
                    // Measured between the same two instants, so in this branch it is a whole
                    // number of minutes from 0 to 59.
                    Minutes diffMinutes = Minutes.minutesBetween(dt1, dt2);

                    buttonText = "Live in " + diffMinutes.getMinutes() + " minutes";
                } else {
                    buttonText = "Live in " + diff.getStandardHours() + " hours";
                }
            } else {
                buttonText = "Live in " + diff.getStandardDays() + " days";
            }
            holder.watchEvent.setText(buttonText);
            holder.watchEvent.setEnabled(false);
            holder.watchEvent.setBackgroundColor(context.getResources().getColor(R.color.colorHome));
        }

        // Checked on its own after the if/else chain, so a finished event ends up with the
        // disabled "Event has ended" label.
        if (today.after(end)) {
            holder.watchEvent.setText("Event has ended");
            holder.watchEvent.setEnabled(false);
            holder.watchEvent.setBackgroundColor(context.getResources().getColor(R.color.colorHome));
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(context).inflate(R.layout.live_list_item, parent, false);
        return new ViewHolder(card);
    }

    /**
     * Not static, so its click handler can read the adapter's events list and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_name_tv)
        TextView eventName;
        @BindView(R.id.event_image_iv)
        ImageView eventImage;
        @BindView(R.id.watch_now_btn)
        Button watchEvent;

        public ViewHolder(View v) {
            super(v);
            // Fills the three @BindView fields and attaches the watch button's click handler
            // through LiveAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.watch_now_btn)
        void watchEventNow() {
            // Uses the holder's current adapter position to find the event that was tapped.
            int position = ViewHolder.this.getAdapterPosition();
            TournamentEvent2 event = events.get(position);
            String videoTitle = event.getCircuitName() + " - " + event.getName();
            String videoUrl = "https://" + event.getStreamUrl();

            Intent startVideo = new Intent(context, VideoActivity.class);
            startVideo.putExtra("video_url", videoUrl);
            startVideo.putExtra("video_title", videoTitle);
            context.startActivity(startVideo);

        }
    }
}
