/*
 * Sets up Joda-Time, Google Analytics and Crashlytics when the process starts, and hands out one
 * Tracker that every caller shares through static fields.
 */
package com.milelio.flw;

import io.fabric.sdk.android.Fabric;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class FlwApplication extends Application {
    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    private void initCrashlytics() {
        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build());
    }

    /**
     * Synchronized so that concurrent first calls create only one Tracker. It relies on onCreate
     * having already set analytics.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = analytics.newTracker("UA-XXXXXXXX-X");
            tracker.enableAutoActivityTracking(true);
            tracker.enableExceptionReporting(true);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        net.danlew.android.joda.JodaTimeAndroid.init(this);
        analytics = GoogleAnalytics.getInstance(this);
        initCrashlytics();
    }
}
