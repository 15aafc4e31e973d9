/*
 * Gson model of one tournament event with a name, activation start and end values, a stream URL
 * and a tournament id.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentEvent {
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Start and end come from the activate_epoch keys as Integers. They are not converted to dates
     * here and are null when absent.
     */
    @Expose
    @SerializedName("starttime_activate_epoch")
    private Integer startTime;

    @Expose
    @SerializedName("endtime_activate_epoch")
    private Integer endTime;

    @Expose
    @SerializedName("stream_url")
    private String streamUrl;

    @Expose
    @SerializedName("tournament_id")
    private Integer tournamentId;

    public String getName() {
        return name;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public Integer getTournamentId() {
        return tournamentId;
    }
}
