/*
 * Gson model of a competitor's name, total weight and place, used as the map values in
 * CompetitorMap. It is Serializable so it can be passed in an Intent or Bundle.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Competitor implements Serializable {
    @Expose
    @SerializedName("firstname")
    private String firstName;

    @Expose
    @SerializedName("lastname")
    private String lastName;

    @Expose
    @SerializedName("day_1_4_weight")
    private String totalWeight;

    /**
     * An Integer, so a missing place reads back as null.
     */
    @Expose
    @SerializedName("place")
    private Integer place;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public Integer getPlace() {
        return place;
    }
}
