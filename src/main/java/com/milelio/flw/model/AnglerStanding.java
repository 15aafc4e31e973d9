/*
 * Gson-mapped row of an angler's season standing (year, angler type, rank, total weight, bass
 * caught and winnings), read through public fields.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnglerStanding {
   @SerializedName("tournamentyear") @Expose
   public String tournamentYear;
   @SerializedName("angler_type") @Expose
   public String anglerType;
   @SerializedName("ranking") @Expose
   public Integer ranking;
   @SerializedName("totalwt") @Expose
   public String totalWeight;
   @SerializedName("basscaught") @Expose
   public String bassCaught;
   /**
    * Declared as Object, so Gson keeps whatever JSON type arrives here, such as a number, a string
    * or null.
    */
   @SerializedName("winamount") @Expose
   public Object winAmount;

   /**
    * Has no JSON annotations and starts false.
    */
   public boolean selected = false;

}
