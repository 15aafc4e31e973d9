/*
 * Gson model of one tournament's details: names, date, lake, number of days, off-limits text, and
 * venue entries for the meeting, takeoffs, weigh-ins, marinas, housing and hosts. Every field is
 * private, set only by Gson and read through getters.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentDetails {
    @Expose
    @SerializedName("circuit_name")
    private String circuitName;

    @Expose
    @SerializedName("division_name")
    private String divisionName;

    /**
     * The date is kept as the raw String from the JSON, with no parsing or format check here.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("lake")
    private String lake;

    /**
     * A boxed Integer, null when tournament_days is absent.
     */
    @Expose
    @SerializedName("tournament_days")
    private Integer tournamentDays;

    @Expose
    @SerializedName("offlimits")
    private String offLimits;

    /**
     * A single VenueInfo, while the five venue groups below are lists.
     */
    @Expose
    @SerializedName("meeting")
    private VenueInfo meeting;

    /**
     * Each list is null, not empty, when its key is missing, so check before iterating.
     */
    @Expose
    @SerializedName("takeoffs")
    private List<VenueInfo> takeoffs;

    @Expose
    @SerializedName("weighins")
    private List<VenueInfo> weighIns;

    @Expose
    @SerializedName("marinas")
    private List<VenueInfo> marinas;

    @Expose
    @SerializedName("housing")
    private List<VenueInfo> housing;

    @Expose
    @SerializedName("hosts")
    private List<VenueInfo> hosts;

    public String getCircuitName() {
        return circuitName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getLake() {
        return lake;
    }

    public Integer getTournamentDays() {
        return tournamentDays;
    }

    public String getOffLimits() {
        return offLimits;
    }

    public VenueInfo getMeeting() {
        return meeting;
    }

    public List<VenueInfo> getTakeoffs() {
        return takeoffs;
    }

    public List<VenueInfo> getWeighIns() {
        return weighIns;
    }

    public List<VenueInfo> getMarinas() {
        return marinas;
    }

    public List<VenueInfo> getHousing() {
        return housing;
    }

    public List<VenueInfo> getHosts() {
        return hosts;
    }
}
