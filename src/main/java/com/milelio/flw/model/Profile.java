/*
 * Gson model holding only the full name from the full_name JSON key.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {
   @SerializedName("full_name") @Expose
   private String fullName;

   public String getFullName() {
      return fullName;
   }
}
