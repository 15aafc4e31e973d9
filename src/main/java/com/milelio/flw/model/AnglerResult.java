/*
 * Gson model of one angler's line in a tournament result: name, home town, totals, place, and
 * catch counts and weights for each of up to four days. It implements Serializable so a result can
 * travel in an Intent or Bundle extra, and its fields are read only through getters.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnglerResult implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mfname")
    private String firstName;

    @Expose
    @SerializedName("mlname")
    private String lastName;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * totalwt and day_1_4_weight are separate JSON keys, and each is kept in its own field.
     */
    @Expose
    @SerializedName("totalwt")
    private String totalWeight;

    @Expose
    @SerializedName("totalpoints")
    private String totalPoints;

    @Expose
    @SerializedName("basscaught")
    private String bassCaught;

    /**
     * Catch counts are boxed Integers, so a missing day stays null and must be checked before
     * unboxing.
     */
    @Expose
    @SerializedName("day_1_catch")
    private Integer day1Catch;

    @Expose
    @SerializedName("day_2_catch")
    private Integer day2Catch;

    @Expose
    @SerializedName("day_3_catch")
    private Integer day3Catch;

    @Expose
    @SerializedName("day_4_catch")
    private Integer day4Catch;

    /**
     * Weights arrive as Strings, like the totals and points above, and are not parsed here; an
     * absent value is simply null.
     */
    @Expose
    @SerializedName("day_1_weight")
    private String day1Weight;

    @Expose
    @SerializedName("day_2_weight")
    private String day2Weight;

    @Expose
    @SerializedName("day_3_weight")
    private String day3Weight;

    @Expose
    @SerializedName("day_4_weight")
    private String day4Weight;

    /**
     * Read from day_1_4_weight, the same key that Competitor maps to its totalWeight.
     */
    @Expose
    @SerializedName("day_1_4_weight")
    private String totalDayWeight;

    /**
     * Place is a String here, while Competitor reads the same key as an Integer.
     */
    @Expose
    @SerializedName("place")
    private String place;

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

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getBassCaught() {
        return bassCaught;
    }

    public Integer getDay1Catch() {
        return day1Catch;
    }

    public Integer getDay2Catch() {
        return day2Catch;
    }

    public Integer getDay3Catch() {
        return day3Catch;
    }

    public Integer getDay4Catch() {
        return day4Catch;
    }

    public String getDay1Weight() {
        return day1Weight;
    }

    public String getDay2Weight() {
        return day2Weight;
    }

    public String getDay3Weight() {
        return day3Weight;
    }

    public String getDay4Weight() {
        return day4Weight;
    }

    public String getTotalDayWeight() {
        return totalDayWeight;
    }

    public String getPlace() {
        return place;
    }

    public String getName() {
        return name;
    }
}
