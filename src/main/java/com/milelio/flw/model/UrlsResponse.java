/*
 * Unwraps the data key into UrlData; the field is public and also has a getter.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlsResponse {
    @Expose
    @SerializedName("data")
    public UrlData urlData;

    public UrlData getUrlData() {
        return urlData;
    }
}
