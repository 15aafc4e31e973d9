/*
 * Holds the results array as AnglerResult objects. Because the field starts as null, a missing key
 * yields null, not an empty list.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultsResponse {
    @Expose
    @SerializedName("results")
    private List<AnglerResult> results = null;

    public List<AnglerResult> getResults() {
        return results;
    }
}
