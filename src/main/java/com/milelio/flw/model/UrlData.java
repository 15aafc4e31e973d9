/*
 * Wraps the urls key into StreamUrls, reached from UrlsResponse through data.urls.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlData {
    @Expose
    @SerializedName("urls")
    private StreamUrls urls;

    public StreamUrls getUrls() {
        return urls;
    }
}
