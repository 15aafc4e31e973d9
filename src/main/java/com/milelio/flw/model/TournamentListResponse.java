/*
 * Gson wrapper that turns the data array into a list of ContentItem, returned by getTournaments;
 * it is null if data is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentListResponse {
   @SerializedName("data") @Expose
   private List<ContentItem> tournaments;

   public List<ContentItem> getTournaments() {
      return tournaments;
   }
}
