package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a category tree, where each node has an id, a name and its child nodes under the
 * JSON key data, nested to any depth. A node without data has null children.
 */
public class CategoryNode {
   @SerializedName("id") @Expose
   private int categoryId;
   @SerializedName("name") @Expose
   private String name;
   @SerializedName("data") @Expose
   private List<CategoryNode> children;

   public int getCategoryId() {
      return categoryId;
   }

   public String getName() {
      return name;
   }

   public List<CategoryNode> getChildren() {
      return children;
   }
}
