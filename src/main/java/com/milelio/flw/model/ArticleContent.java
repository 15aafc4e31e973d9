package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one article, holding its body text, headline and image URL from the keys article,
 * headline and image_url; each is null if its key is missing.
 */
public class ArticleContent {
   @SerializedName("article") @Expose
   private String article;
   @SerializedName("headline") @Expose
   private String headline;
   @SerializedName("image_url") @Expose
   private String imageUrl;

   public String getArticle() {
      return article;
   }

   public String getHeadline() {
      return headline;
   }

   public String getImageUrl() {
      return imageUrl;
   }
}
