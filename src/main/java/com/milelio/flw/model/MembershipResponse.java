/*
 * Unwraps the data key into Memberships; the field is public and also has a getter.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipResponse {
    @Expose
    @SerializedName("data")
    public Memberships memberships;

    public Memberships getMemberships() {
        return memberships;
    }
}
