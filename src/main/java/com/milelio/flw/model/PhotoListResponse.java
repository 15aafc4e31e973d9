/*
 * Gson wrapper that turns the data array into a list of PhotoItem; the field starts null and stays
 * null if data is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoListResponse {
   @SerializedName("data") @Expose
   private List<PhotoItem> photos = null;

   public List<PhotoItem> getPhotos() {
      return photos;
   }
}
