/*
 * Binds the landing menu's rows from MenuItem2 entries and routes a tap. modeOf maps a row's title
 * string resource to a schedule mode. A tap on a row with a mode saves that mode to shared
 * preferences and opens TournamentsScheduleActivity. Any other row reads the login state afresh
 * and opens either LiveActivity or LoginActivity.
 */
package com.milelio.flw.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelio.flw.R;
import com.milelio.flw.model.UserPrefs;
import com.milelio.flw.ui.tournaments.LiveActivity;
import com.milelio.flw.ui.tournaments.TournamentsScheduleActivity;
import com.milelio.flw.ui.user.LoginActivity;

import java.util.List;

/**
 * The landing screen's menu, a row per item. The schedule, find, results and standings rows store
 * their mode under "which_one" and open TournamentsScheduleActivity with it; the live row opens
 * LiveActivity for a logged-in user and the login screen otherwise.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * A menu row held as two resource ids: the title string, which also selects the row's action
     * in modeOf, and the icon drawable.
     */
    public static class MenuItem2 {
        final int titleRes;
        final int iconRes;

        public MenuItem2(int titleRes, int iconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }
    }

    private List<MenuItem2> items;
    /**
     * The constructor's value is replaced on every tap, so only the freshly loaded state decides
     * where the live row goes.
     */
    private UserPrefs userPrefs;

    public HomeAdapter(List<MenuItem2> items, UserPrefs userPrefs) {
        this.items = items;
        this.userPrefs = userPrefs;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.title.setText(item.titleRes);
        holder.icon.setImageResource(item.iconRes);
    }

    /**
     * The mode a row opens TournamentsScheduleActivity in, or null for the live row.
     */
    static String modeOf(int titleRes) {
        // Any title other than these four, not only the live row's, yields null and so takes the
        // live-or-login branch.
        switch (titleRes) {
            case R.string.schedule:
                return "schedule";
            case R.string.find_a_tournament:
                return "find";
            case R.string.results:
                return "results";
            case R.string.standings:
                return "standings";
            default:
                return null;
        }
    }

    /**
     * Non-static so it can read the adapter's items and replace its userPrefs; it registers itself
     * as the row's click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        ImageView icon;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.home_title_tv);
            icon = view.findViewById(R.id.home_icon_iv);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            String mode = modeOf(items.get(getAdapterPosition()).titleRes);
            userPrefs = UserPrefs.load(context); // the login state at the moment of the tap
            if (mode != null) {
                // The mode is stored under which_one in flw_preferences before the screen starts.
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so a later read of the preference sees the new mode.
                context.getSharedPreferences("flw_preferences", Context.MODE_PRIVATE).edit()
                        .putString("which_one", mode).apply();
                TournamentsScheduleActivity.start(context, mode);
            } else if (userPrefs.loggedIn) {
                LiveActivity.start(context);
            } else {
                LoginActivity.start(context);
            }
        }
    }
}
