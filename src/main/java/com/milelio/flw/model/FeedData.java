/*
 * Gson model of a feed's data object, bundling an AnglerSummary, articles, images, videos and
 * division results. Any section missing from the JSON is left null.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedData {
    @Expose
    @SerializedName("summary")
    public AnglerSummary summary;

    @Expose
    @SerializedName("articles")
    public NewsResponse articles;

    @Expose
    @SerializedName("images")
    public PhotoListResponse images;

    @Expose
    @SerializedName("videos")
    public VideosResponse videos;

    @Expose
    @SerializedName("results")
    public List<DivisionResults> results;
}
