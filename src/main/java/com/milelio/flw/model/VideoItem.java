/*
 * Gson model of one video with a title, description, file path and name, two thumbnails, an image
 * URL and a URL, all exposed only through getters.
 */
package com.milelio.flw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * filepath and filename are kept as two separate Strings, and nothing here joins them.
     */
    @Expose
    @SerializedName("filepath")
    private String filePath;

    @Expose
    @SerializedName("filename")
    private String fileName;

    @Expose
    @SerializedName("videothumbnail")
    private String thumbnail;

    /**
     * Read from videothumbnail_option2, a key separate from videothumbnail, so either can be null
     * on its own.
     */
    @Expose
    @SerializedName("videothumbnail_option2")
    private String thumbnailAlt;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailAlt() {
        return thumbnailAlt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
