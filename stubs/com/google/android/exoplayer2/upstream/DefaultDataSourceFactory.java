// Stand-in for ExoPlayer 2.5 (not served at a usable version): makes data sources with a user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        // Context and listener ignored; creates no data sources.
        this.userAgent = userAgent;
    }
}
