/*
 * Gson model of one live tournament event, read by LiveAdapter. It holds the name, circuit name,
 * image and stream URLs, and the active start and end times as epoch values that LiveAdapter
 * multiplies by 1000 to get milliseconds. It also carries the start date, tournament id, year,
 * circuit id and the list of upcoming weigh-in times.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentEvent2 {
   @SerializedName("start_date") @Expose
   private String startDate;
   @SerializedName("tournament_id") @Expose
   private Integer tournamentId;
   @SerializedName("tname") @Expose
   private String name;
   @SerializedName("tyear") @Expose
   private Integer year;
   @SerializedName("circuitid") @Expose
   private Integer circuitId;
   @SerializedName("circuitname") @Expose
   private String circuitName;
   /**
    * LiveAdapter reads this as seconds and widens it to milliseconds. It is boxed, so it is null
    * when the key is absent.
    */
   @SerializedName("starttime_active_epoch") @Expose
   private Integer startEpoch;
   @SerializedName("endtime_active_epoch") @Expose
   private Integer endEpoch;
   @SerializedName("stream_url") @Expose
   private String streamUrl;
   @SerializedName("image_url") @Expose
   private String imageUrl;
   @SerializedName("upcoming_weighin_times") @Expose
   private List<String> weighinTimes;


   public List<String> getWeighinTimes() { return weighinTimes; }

   public String getImageUrl() {
      return imageUrl;
   }

   public String getStartDate() {
      return startDate;
   }

   public Integer getTournamentId() {
      return tournamentId;
   }

   public String getName() {
      return name;
   }

   public Integer getYear() {
      return year;
   }

   public Integer getCircuitId() {
      return circuitId;
   }

   public String getCircuitName() {
      return circuitName;
   }

   public Integer getStartEpoch() {
      return startEpoch;
   }

   public Integer getEndEpoch() {
      return endEpoch;
   }

   public String getStreamUrl() {
      return streamUrl;
   }

}
