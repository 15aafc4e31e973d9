/*
 * Base activity that reads the shared analytics Tracker on creation, closes itself when the
 * toolbar's home button is pressed, and offers helpers to open a URL in a Custom Tab and to check
 * a Retrofit response. Its progressBar and toolbar fields are set and cleared by
 * FlwActivity_ViewBinding.
 */
package com.milelio.flw;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;

import retrofit2.Response;

public class FlwActivity extends AppCompatActivity {
    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    private Tracker tracker;

    /**
     * Open and exit animations slide pages sideways, and the toolbar takes its color from the
     * readButtonBackground resource.
     */
    public static void openCustomTab(String url, Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.readButtonBackground))
                .setShowTitle(true)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                .addDefaultShareMenuItem();
        builder.build().launchUrl(context, Uri.parse(url));
    }

    /**
     * True only when code() returns exactly 200 and body() is non-null.
     */
    protected boolean isSuccessful(Response response) {
        // A 201 or 204 reply, or a 200 with no body, counts as a failure.
        return response.code() == 200 && response.body() != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the application class is FlwApplication.
        FlwApplication application = (FlwApplication) getApplication();
        tracker = application.getTracker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Up navigation closes the activity, but super still runs and its result is what gets
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
