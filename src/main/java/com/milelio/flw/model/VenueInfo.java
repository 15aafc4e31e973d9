/*
 * Gson model of a tournament venue: site name, street address, city, state, phone, fax, website,
 * start and end times, and tournament day. All are strings except the boxed day number. The zip
 * code can arrive under two keys, zipcode and zip, which are kept in separate fields with their
 * own getters, so callers read whichever one the response fills.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VenueInfo {

   @SerializedName("site_name") @Expose
   private String siteName;
   @SerializedName("address1") @Expose
   private String address;
   @SerializedName("city") @Expose
   private String city;
   @SerializedName("state") @Expose
   private String state;
   @SerializedName("zipcode") @Expose
   private String zipcode;

   @SerializedName("zip") @Expose
   private String zip;
   @SerializedName("phone") @Expose
   private String phone;
   @SerializedName("fax") @Expose
   private String fax;
   @SerializedName("website") @Expose
   private String website;
   /**
    * Start and end times stay unparsed strings.
    */
   @SerializedName("starttime") @Expose
   private String startTime;
   @SerializedName("endtime") @Expose
   private String endTime;
   /**
    * Boxed Integer, so it is null when tournament_day is absent.
    */
   @SerializedName("tournament_day") @Expose
   private Integer tournamentDay;


   public String getSiteName() {
      return siteName;
   }

   public String getAddress() {
      return address;
   }

   public String getCity() {
      return city;
   }

   public String getState() {
      return state;
   }

   public String getZipcode() {
      return zipcode;
   }

   public String getPhone() {
      return phone;
   }

   public String getFax() {
      return fax;
   }

   public String getWebsite() {
      return website;
   }

   public String getStartTime() {
      return startTime;
   }

   public String getEndTime() {
      return endTime;
   }

   public Integer getTournamentDay() {
      return tournamentDay;
   }

   public String getZip() {
      return zip;
   }
}
