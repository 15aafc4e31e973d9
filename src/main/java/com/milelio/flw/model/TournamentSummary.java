/*
 * Gson model of one tournament in a list: ids, year, date, name, circuit name, city, state, and
 * two flags saying whether results and standings exist.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentSummary {
    /**
     * JSON keys are case-sensitive, so this field is filled only from Tournament_id with a capital
     * T.
     */
    @Expose
    @SerializedName("Tournament_id")
    private Integer tournamentId;

    @Expose
    @SerializedName("circuit_id")
    private Integer circuitId;

    @Expose
    @SerializedName("division_id")
    private Integer divisionId;

    @Expose
    @SerializedName("year")
    private Integer year;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("circuit_name")
    private String circuitName;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * These are primitive booleans, so a missing has_results or has_standings key leaves false,
     * unlike the boxed fields, which stay null.
     */
    @Expose
    @SerializedName("has_results")
    private boolean hasResults;

    @Expose
    @SerializedName("has_standings")
    private boolean hasStandings;

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public Integer getTournamentId() {
        return tournamentId;
    }

    public Integer getCircuitId() {
        return circuitId;
    }

    public Integer getDivisionId() {
        return divisionId;
    }

    public Integer getYear() {
        return year;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getCircuitName() {
        return circuitName;
    }

    /**
     * The getters drop the get prefix and read as hasResults() and hasStandings().
     */
    public boolean hasResults() {
        return hasResults;
    }

    public boolean hasStandings() {
        return hasStandings;
    }
}
