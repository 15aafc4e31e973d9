/*
 * Unwraps the data key of a feed reply into FeedData.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedResponse {
    @Expose
    @SerializedName("data")
    public FeedData feed;
}
