/*
 * Gson model of a content listing entry with id, headline, subheadline, seo, slug title, content
 * type, image URL and URL. Each field comes from a plain or snake_case JSON key and is read
 * through a getter. Any field whose key is missing stays null, including the boxed id.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentItem {
   @SerializedName("id") @Expose
   private Integer id;
   @SerializedName("headline") @Expose
   private String headline;
   @SerializedName("subheadline") @Expose
   private String subheadline;
   @SerializedName("seo") @Expose
   private String seo;
   @SerializedName("slug_title") @Expose
   private String slugTitle;
   @SerializedName("content_type") @Expose
   private String contentType;
   @SerializedName("image_url") @Expose
   private String imageUrl;
   @SerializedName("url") @Expose
   private String url;

   public Integer getId() {
      return id;
   }

   public String getHeadline() {
      return headline;
   }

   public String getSubheadline() {
      return subheadline;
   }

   public String getSeo() {
      return seo;
   }

   public String getSlugTitle() {
      return slugTitle;
   }

   public String getContentType() {
      return contentType;
   }

   public String getImageUrl() {
      return imageUrl;
   }

   public String getUrl() {
      return url;
   }

}
