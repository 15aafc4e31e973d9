/*
 * Top-level Gson model whose data object is parsed into EventsData, so events are reached via
 * getEventsData().getTournamentEvents().
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventsResponse2 {
   @SerializedName("data") @Expose
   private EventsData eventsData;

   public EventsData getEventsData() {
      return eventsData;
   }
}
