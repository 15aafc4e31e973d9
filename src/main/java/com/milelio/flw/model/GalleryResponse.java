/*
 * Gson wrapper that turns the data array into a list of GalleryItem; the field starts null and
 * stays null if data is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryResponse {
   @SerializedName("data") @Expose
   private List<GalleryItem> galleries = null;

   public List<GalleryItem> getGalleries() {
      return galleries;
   }
}
