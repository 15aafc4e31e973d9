/*
 * Shows the angler standings for one circuit. The activity reads a circuit id from its launching
 * intent and a saved auth token from preferences. It then sends two independent asynchronous
 * requests through one API instance. The circuit request only sets the toolbar title from the
 * returned profile name. The standings request builds a DetailedAnglersAdapter over the returned
 * list and attaches it to the RecyclerView. The progress bar is shown before the standings request
 * and hidden on both its success and failure paths, so either callback may finish first without
 * affecting the other.
 */
package com.milelio.flw.ui.anglers;

import android.content.Context;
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
import com.milelio.flw.model.AoyResponse;
import com.milelio.flw.model.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailedAnglersActivity extends FlwActivity
{

    @BindView(R.id.detailed_anglers_rv)
    RecyclerView circuitAnglers;

    private ApiService api;
    private String authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_anglers);
        // Binding fills circuitAnglers, and whatever the parent binding fills, from the inflated
        // layout, so it has to come after setContentView and before any of those fields are used.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to circuit id 2 when the launching intent has no "id" extra.
        int circuitId = getIntent().getIntExtra("id", 2);

        SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
        // A missing token becomes an empty string, which is still sent with both requests.
        authToken = prefs.getString("auth_token", "");
        api = ApiService.retrofit.create(ApiService.class);
        api.getCircuit(circuitId, authToken).enqueue(new Callback<ProfileResponse>()
        {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response)
            {
                // A null body leaves the toolbar title as it was.
                if(response.body() != null) {
                    toolbar.setTitle(response.body().getProfile().getFullName());
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t)
            {
                Log.i("DetailedAnglersActivity", t.toString());
            }
        });

        circuitAnglers.setHasFixedSize(true);
        circuitAnglers.setLayoutManager(new LinearLayoutManager(this));

        // Stays visible until the standings callback below runs, whichever way it ends.
        progressBar.setVisibility(View.VISIBLE);
        api.getAoy(circuitId, authToken).enqueue(new Callback<AoyResponse>()
        {
            @Override
            public void onResponse(Call<AoyResponse> call, Response<AoyResponse> response)
            {
                if(isSuccessful(response)) {
                    // The adapter exists only once data has arrived; until then the RecyclerView
                    // has no adapter and shows nothing.
                    DetailedAnglersAdapter adapter = new DetailedAnglersAdapter(DetailedAnglersActivity.this, response.body().getAoy());
                    circuitAnglers.setAdapter(adapter);
                }
                // Hidden whether or not the response passed the success check.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AoyResponse> call, Throwable t)
            {
                Log.i("DetailedAnglersActivity", t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
