/*
 * Unwraps the data key of a reply into an ArticleContent payload, which stays null when the key is
 * missing.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse {
    @Expose
    @SerializedName("data")
    private ArticleContent payload;

    public ArticleContent getPayload() {
        return payload;
    }
}
