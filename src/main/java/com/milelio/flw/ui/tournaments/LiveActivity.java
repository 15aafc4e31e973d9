/*
 * Lists upcoming tournament events and then updates them with the live events for today. onCreate
 * reads the token, builds today's date as a yyyyMMdd string and requests the impending events.
 * That answer creates the UpcomingAdapter and only then calls loadEvents, which fetches live
 * events for the date and hands them to the same adapter through setDetails. The inherited
 * progress bar is shown before the first request and hidden when loadEvents answers or when the
 * first request fails.
 */
package com.milelio.flw.ui.tournaments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.EventList;
import com.milelio.flw.model.EventsData;
import com.milelio.flw.model.EventsResponse;
import com.milelio.flw.model.EventsResponse2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;

public class LiveActivity extends FlwActivity {

    /**
     * Today's date as the year followed by a two-digit month and a two-digit day; built in
     * onCreate and sent with the live-events request.
     */
    String date;
    String authToken;

    ApiService api;

    @BindView(R.id.upcoming_events_rv) RecyclerView upcomingEvents;

    /**
     * Must run only after the adapter has been set, because it casts the RecyclerView's current
     * adapter and calls setDetails on it; a null adapter would throw.
     */
    void loadEvents() {
        api.getLiveEvents(date, authToken).enqueue(new Callback<EventsResponse>() {
            @Override
            public void onResponse(Call<EventsResponse> call, Response<EventsResponse> response) {
                if (isSuccessful(response)) {
                    EventList eventList = response.body().getEventList();
                    UpcomingAdapter upcomingAdapter = (UpcomingAdapter) upcomingEvents.getAdapter();
                    upcomingAdapter.setDetails(eventList.getTournamentEvents());
                }

                // Hidden whether or not the response succeeded.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<EventsResponse> call, Throwable t) {
                Log.i("LiveActivity", t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");

        api = ApiService.retrofit.create(ApiService.class);

        Date now = new Date();
        org.joda.time.DateTime today = new org.joda.time.DateTime(now);

        // Joda formats the month and day in the device's default time zone, each padded to two
        // digits.
        date = today.getYear() + today.toString("MM") + today.toString("dd");

        upcomingEvents.setHasFixedSize(true);
        upcomingEvents.setLayoutManager(new LinearLayoutManager(LiveActivity.this));


        progressBar.setVisibility(View.VISIBLE);

        api.getImpendingEvents(authToken).enqueue(new Callback<EventsResponse2>() {
            @Override
            public void onResponse(Call<EventsResponse2> call, Response<EventsResponse2> response) {
                if (!isSuccessful(response)) return;
                EventsData eventsData = response.body().getEventsData();
                UpcomingAdapter upcomingAdapter = new UpcomingAdapter(LiveActivity.this, eventsData.getTournamentEvents());

                upcomingEvents.setAdapter(upcomingAdapter);

                // Called here, after setAdapter, so that loadEvents finds the adapter it updates.
                loadEvents();
            }

            @Override
            public void onFailure(Call<EventsResponse2> call, Throwable t) {
                Log.i("LiveActivity", t.toString());

                progressBar.setVisibility(View.GONE);
            }
        });

    }


    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        context.startActivity(intent);
    }
}
