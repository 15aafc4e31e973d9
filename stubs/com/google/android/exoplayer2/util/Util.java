// Stand-in for ExoPlayer 2.5 (not served at a usable version): the user agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /** The agent from the app's name and the Android version: "name (Linux;Android 15)". */
    public static String getUserAgent(Context context, String applicationName) {
        // Omits the app version and library tag ExoPlayer appends.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
