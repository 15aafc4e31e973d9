/*
 * Holds the tournament_events array as TournamentEvent objects. The list is null, not empty, when
 * the key is missing.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventList {
    @Expose
    @SerializedName("tournament_events")
    private List<TournamentEvent> tournamentEvents;

    public List<TournamentEvent> getTournamentEvents() {
        return tournamentEvents;
    }
}
