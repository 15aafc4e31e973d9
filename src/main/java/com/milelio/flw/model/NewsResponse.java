/*
 * Gson wrapper that turns the data array into a list of NewsItem. The list starts empty, so
 * getItems returns an empty list, not null, when the data key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse {
   @SerializedName("data") @Expose
   private List<NewsItem> items = new ArrayList<>();

   public List<NewsItem> getItems() {
      return items;
   }
}
