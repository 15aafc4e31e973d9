/*
 * Gson model of one gallery entry, pairing the thumbnail URL from the thumbnail key with the
 * gallery URL from the gallery key.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryItem {
   @SerializedName("thumbnail") @Expose
   private String thumbnailUrl;
   @SerializedName("gallery") @Expose
   private String galleryUrl;

   public String getThumbnailUrl() {
      return thumbnailUrl;
   }

   public String getGalleryUrl() {
      return galleryUrl;
   }
}
