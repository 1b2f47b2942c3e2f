/*
 * Holds one upcoming title as Gson reads it from JSON, each snake_case key mapped to a field by
 * its SerializedName; the getters return the values unchanged.
 */
package upcoming;

import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title: its text, picture and trailer.
 */
public class UpcomingResponse {
    /**
     * A key absent from the JSON leaves its field null, so every getter may return null.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("release_text")
    private String releaseText;

    @SerializedName("video_link")
    private String videoLink;

    @SerializedName("video_type")
    private String videoType;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReleaseText() {
        return releaseText;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoType() {
        return videoType;
    }
}
