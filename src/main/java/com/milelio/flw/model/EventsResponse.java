/*
 * Unwraps the data key of an events reply into an EventList, giving the path
 * data.tournament_events.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventsResponse {
    @Expose
    @SerializedName("data")
    private EventList eventList;

    public EventList getEventList() {
        return eventList;
    }
}
