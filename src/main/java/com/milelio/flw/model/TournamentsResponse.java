/*
 * Reads the data array into TournamentSummary objects. Because the list starts empty, a reply
 * without the data key gives an empty list, not null.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TournamentsResponse {
    @Expose
    @SerializedName("data")
    private List<TournamentSummary> tournaments = new ArrayList<>();

    public List<TournamentSummary> getTournaments() {
        return tournaments;
    }
}
