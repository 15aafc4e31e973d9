/*
 * Gson model of a user's profile: name, email, and membership flag, id, type and end date.
 * UserPrefs loads it from and saves it to SharedPreferences using the same key names.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @Expose
    @SerializedName("firstname")
    public String firstName;

    @Expose
    @SerializedName("lastname")
    public String lastName;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("ismember")
    public Integer member;

    @Expose
    @SerializedName("memberidno")
    public Integer memberId;

    @Expose
    @SerializedName("membershiptypeid")
    public Integer membershipTypeId;

    @Expose
    @SerializedName("mbrshipend")
    public String membershipEnd;
}
