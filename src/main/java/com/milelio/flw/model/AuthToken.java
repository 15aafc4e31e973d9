/*
 * Gson model holding the string from a JSON object's token key.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthToken {
   @SerializedName("token") @Expose
   private String token;

   public String getToken() {
      return token;
   }
}
