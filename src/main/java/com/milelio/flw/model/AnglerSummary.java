/*
 * Gson model of an angler's profile header: name, city, state, two image URLs and a nested
 * CareerStats. Its fields are public and set straight from the JSON keys named beside them.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnglerSummary {
    @Expose
    @SerializedName("firstname")
    public String firstName;

    @Expose
    @SerializedName("lastname")
    public String lastName;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("profileimage_url")
    public String profileImageUrl;

    @Expose
    @SerializedName("stats")
    public CareerStats stats;
}
