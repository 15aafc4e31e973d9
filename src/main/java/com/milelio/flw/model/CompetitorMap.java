/*
 * Wraps the stmember JSON object, keyed by string, and turns its values into Competitor objects.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CompetitorMap {
    @Expose
    @SerializedName("stmember")
    public HashMap<String, Competitor> competitors;
}
