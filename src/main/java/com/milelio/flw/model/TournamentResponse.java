/*
 * Unwraps the data key of a tournament reply into TournamentDetails, which is null when the key is
 * missing.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentResponse {
    @Expose
    @SerializedName("data")
    private TournamentDetails tournament;

    public TournamentDetails getTournament() {
        return tournament;
    }
}
