/*
 * Gson model of career counters nested in AnglerSummary. The counts are boxed Integers that stay
 * null when their key is absent, while careerwinning is kept as an unparsed String.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerStats {
    @Expose
    @SerializedName("careerwins")
    public Integer careerWins;

    @Expose
    @SerializedName("top10")
    public Integer top10;

    @Expose
    @SerializedName("totaleventsfished")
    public Integer totalEventsFished;

    @Expose
    @SerializedName("flwprocareer")
    public Integer flwProCareer;

    @Expose
    @SerializedName("fwcappearance")
    public Integer fwcAppearances;

    @Expose
    @SerializedName("careerwinning")
    public String careerWinning;
}
