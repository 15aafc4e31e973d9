/*
 * Lists upcoming events, one row per TournamentEvent2. Each row shows the circuit and event name,
 * a Picasso-loaded logo and the weigh-in times. Live watch and leaderboard controls appear only
 * when a matching detail is inside its live window. Details arrive separately through setDetails,
 * which stores them and redraws all rows. bind then pairs each event with its detail by tournament
 * id through findDetail. Taps on the live controls open VideoActivity or LeaderboardActivity using
 * the stream address from that detail.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.milelio.flw.R;
import com.milelio.flw.model.TournamentEvent;
import com.milelio.flw.model.TournamentEvent2;
import com.milelio.flw.ui.media.VideoActivity;

import java.util.Date;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UpcomingAdapter extends RecyclerView.Adapter {
    /**
     * Null until setDetails is called. Until then, findDetail returns null for every event and no
     * row shows live controls.
     */
    private List<TournamentEvent> details;
    private Context context;
    private List<TournamentEvent2> events;

    public UpcomingAdapter(Context context, List<TournamentEvent2> events) {
        this.context = context;
        this.events = events;
    }


    /**
     * Linear search by tournament id in which the first match wins. A later detail with the same
     * id is never used.
     */
    private TournamentEvent findDetail(TournamentEvent2 event) {
        if (details == null) {
            return null;
        }
        for (TournamentEvent e : details) {
            if ((e.getTournamentId()).equals(event.getTournamentId())) {
                return e;
            }
        }
        return null;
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
        bind((ViewHolder) holder, position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_name_tv)
        TextView eventName;

        @BindView(R.id.event_image_iv)
        ImageView eventImage;

        @BindView(R.id.weighin_times)
        TextView weighInTimes;

        @BindViews(value = {R.id.watch_now_btn, R.id.watch_leader, R.id.leader, R.id.divider1, R.id.divider2})
        List<View> liveButtons;

        TournamentEvent detail;
        TournamentEvent2 event;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bind(TournamentEvent2 event, TournamentEvent detail) {
            this.event = event;
            this.detail = detail;

            eventName.setText(this.event.getCircuitName() + " - " + this.event.getName());
            String logo = this.event.getImageUrl();
            Picasso.with(context).load(logo).into(eventImage);

            // weigh-in times
            StringBuilder sb = new StringBuilder();
            // Each time must be in "yyyy-MM-dd HH:mm:ss" form or parseDateTime throws
            // IllegalArgumentException. It is rewritten as weekday, month name, day, year and
            // 12-hour time with AM or PM.
            DateTimeFormatter parser = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE MMMM dd yyyy h:mm a");
            for (String wt : this.event.getWeighinTimes()) {
                sb.append(parser.parseDateTime(wt).toString(formatter));
                sb.append("\n");
            }
            // trim removes the newline after the last time. With no weigh-in times the view is set
            // to an empty string.
            weighInTimes.setText(sb.toString().trim());

            // Without a detail the row is not live. With one, live holds only when now lies
            // strictly between start and end.
            boolean live = detail != null;
            if (detail != null) {

                // Start and end are multiplied by 1000 to match the milliseconds of Date.getTime,
                // so they are treated as seconds; 1500000000 becomes 1500000000000. The long
                // literal keeps the product in long arithmetic.
                long start = detail.getStartTime() * 1000L;
                long end = detail.getEndTime() * 1000L;
                long now = new Date().getTime();

                live = start < now && end > now;
            }

            // Enable watch buttons if live available
            for (View v : liveButtons) {
                // GONE hides the controls and also removes the space they take up in the row.
                v.setVisibility(live ? View.VISIBLE : View.GONE);
            }
        }


        @OnClick(R.id.watch_now_btn)
        void watchEventNow() {
            // The title comes from the event at the current adapter position, while the stream
            // comes from the detail saved at bind time.
            TournamentEvent2 event = events.get(getAdapterPosition());
            String videoTitle = event.getCircuitName() + " - " + event.getName();
            String videoUrl = "https://" + detail.getStreamUrl();
            Log.d("UpcomingAdapter", videoUrl);
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("video_url", videoUrl);
            intent.putExtra("video_title", videoTitle);
            context.startActivity(intent);
        }


        @OnClick({R.id.leader, R.id.watch_leader})
        void leaderBoard(View view) {
            // The leader view sends an empty address, and watch_leader sends the stream. Only the
            // latter gives LeaderboardActivity something to play.
            String videoUrl = "";
            if (view.getId() == R.id.watch_leader) {
                videoUrl = "https://" + detail.getStreamUrl();
            }
            LeaderboardActivity.start(view.getContext(), detail.getTournamentId(), detail.getName(), videoUrl);
        }
    }


    /**
     * Pairing happens on every bind, so details set later reach a row on its next rebind.
     */
    public void bind(UpcomingAdapter.ViewHolder viewHolder, int position) {
        TournamentEvent2 event = events.get(position);
        viewHolder.bind(event, findDetail(event));
    }

    public void setDetails(List<TournamentEvent> details) {
        this.details = details;
        // Rebinds all rows so their live state reflects the new details.
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.upcoming_list_item, parent, false);
        return new ViewHolder(view);
    }
}
