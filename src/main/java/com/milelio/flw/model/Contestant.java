/*
 * Gson model of a contestant with name, home town, division, image URL, numeric id and points,
 * exposed only through getters.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contestant {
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

    @Expose
    @SerializedName("divisionname")
    private String divisionName;

    /**
     * Holds whatever URL string the payload gives; nothing here checks or loads it.
     */
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Read from the JSON key id and exposed as getContestantId.
     */
    @Expose
    @SerializedName("id")
    private Integer contestantId;

    /**
     * A boxed Integer: absent points give null, and unboxing that null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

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

    public String getDivisionName() {
        return divisionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getContestantId() {
        return contestantId;
    }

    public Integer getPoints() {
        return points;
    }
}
