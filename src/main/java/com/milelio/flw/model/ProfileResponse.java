/*
 * Gson wrapper whose data object is parsed into the Profile that getProfile returns.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
   @SerializedName("data") @Expose
   private Profile profile;

   public Profile getProfile() {
      return profile;
   }
}
