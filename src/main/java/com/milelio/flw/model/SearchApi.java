/*
 * Nested Gson models for a search result tree. SearchResponse holds hits, SearchHits holds the hit
 * array, each SearchHit has an id and a fields object, and SearchFields carries the name, content
 * type, title, file path, date and thumbnail strings. All fields are public and read directly.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchApi {

   public static class SearchResponse {
      @SerializedName("hits") @Expose
      public SearchHits hits;

   }

   public static class SearchHits {
      @SerializedName("hit") @Expose
      public List<SearchHit> hit = null;

   }

   public static class SearchHit {
      @SerializedName("id") @Expose
      public String id;

      @SerializedName("fields") @Expose
      public SearchFields fields;
   }

   public static class SearchFields {
      @SerializedName("firstname") @Expose
      public String firstName;

      @SerializedName("lastname") @Expose
      public String lastName;

      @SerializedName("content_type") @Expose
      public String contentType;

      @SerializedName("title") @Expose
      public String title;

      @SerializedName("filepath") @Expose
      public String filePath;

      /**
       * Kept as the raw JSON string; nothing here parses it.
       */
      @SerializedName("date") @Expose
      public String date;

      @SerializedName("thumbnail") @Expose
      public String thumbnail;

   }

}
