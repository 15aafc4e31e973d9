/*
 * Holds the standings array as Standing objects, left null rather than empty when the key is
 * missing.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StandingsResponse {
    @Expose
    @SerializedName("standings")
    private List<Standing> standings = null;

    public List<Standing> getStandings() {
        return standings;
    }
}
