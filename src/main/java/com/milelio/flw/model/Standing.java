/*
 * Gson model of one row in a standings list: angler id, name, home town, points, ranking and image
 * URL, exposed only through getters.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standing {
    /**
     * Read from the JSON key id.
     */
    @Expose
    @SerializedName("id")
    private Integer anglerId;

    @Expose
    @SerializedName("firstname")
    private String firstName;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Points and ranking come from separate keys, and nothing here derives one from the other, so
     * use getRanking when a rank is needed.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("ranking")
    private Integer ranking;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public Integer getAnglerId() {
        return anglerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getRanking() {
        return ranking;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
