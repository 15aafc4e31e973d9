/*
 * Gson model of the object that holds the tournament_events array; each element becomes a
 * TournamentEvent2.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsData {
   @SerializedName("tournament_events") @Expose
   private List<TournamentEvent2> tournamentEvents;

   public List<TournamentEvent2> getTournamentEvents() {
      return tournamentEvents;
   }
}
