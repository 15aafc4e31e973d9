/*
 * Gson model of a news listing entry with article id, headline, seo text, image URL and id. Both
 * article_id and id are boxed Integers, so either one is null when its key is absent.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {
   @SerializedName("article_id") @Expose
   private Integer articleId;
   @SerializedName("headline") @Expose
   private String headline;
   @SerializedName("seo") @Expose
   private String seo;
   @SerializedName("image_url") @Expose
   private String imageUrl;
   @SerializedName("id") @Expose
   private Integer id;

   public Integer getArticleId() {
      return articleId;
   }

   public String getHeadline() {
      return headline;
   }

   public String getSeo() {
      return seo;
   }

   public String getImageUrl() {
      return imageUrl;
   }

   public Integer getId() {
      return id;
   }
}
