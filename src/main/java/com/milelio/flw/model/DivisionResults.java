/*
 * Gson model pairing a circuit division name with its list of AnglerStanding entries; results
 * stays null when the result key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionResults {
    @Expose
    @SerializedName("circuitdivision_name")
    public String circuitDivisionName;

    @Expose
    @SerializedName("result")
    public List<AnglerStanding> results = null;
}
