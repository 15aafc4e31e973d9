/*
 * Gson model holding a single URL read from the JSON key full; StreamUrls holds two of these.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnglerLinks {
    @Expose
    @SerializedName("full")
    private String fullUrl;

    public String getFullUrl() {
        return fullUrl;
    }
}
