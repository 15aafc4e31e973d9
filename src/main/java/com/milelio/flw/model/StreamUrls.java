/*
 * Gson model holding two AnglerLinks, one from pro_anglers and one from co_anglers, plus an
 * Integer delay read from the delay key, which is null when absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamUrls {
    @Expose
    @SerializedName("pro_anglers")
    private AnglerLinks proAnglers;

    @Expose
    @SerializedName("co_anglers")
    private AnglerLinks coAnglers;

    @Expose
    @SerializedName("delay")
    private Integer delay;

    public AnglerLinks getProAnglers() {
        return proAnglers;
    }

    public AnglerLinks getCoAnglers() {
        return coAnglers;
    }

    public Integer getDelay() {
        return delay;
    }
}
