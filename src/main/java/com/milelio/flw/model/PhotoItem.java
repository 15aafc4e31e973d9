/*
 * Gson model of one photo, holding its image_url and the value of the gallery key, each read
 * through a getter.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoItem {
   @SerializedName("gallery") @Expose
   private String gallery;

   @SerializedName("image_url") @Expose
   private String imageUrl;

   public String getImageUrl() {
      return imageUrl;
   }

   public String getGallery() {
      return gallery;
   }
}
