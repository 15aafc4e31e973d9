/*
 * Gson model splitting members into two CompetitorMap groups read from the pro and co keys. Either
 * group is null when its key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Memberships {
    @Expose
    @SerializedName("pro")
    private CompetitorMap proTeam;

    @Expose
    @SerializedName("co")
    private CompetitorMap coTeam;

    public CompetitorMap getProTeam() {
        return proTeam;
    }

    public CompetitorMap getCoTeam() {
        return coTeam;
    }
}
