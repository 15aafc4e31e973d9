/*
 * Gson wrapper that turns the aoy JSON array into a list of Contestant; the list is null when the
 * key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AoyResponse {
   @SerializedName("aoy") @Expose
   private List<Contestant> aoy;

   public List<Contestant> getAoy() {
      return aoy;
   }
}
