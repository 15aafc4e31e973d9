/*
 * Reads the data array into VideoItem objects, left null rather than empty when the key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosResponse {
    @Expose
    @SerializedName("data")
    private List<VideoItem> videos = null;

    public List<VideoItem> getVideos() {
        return videos;
    }
}
