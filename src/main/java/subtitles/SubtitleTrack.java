package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle found by the subtitle search: its language, format and file address.
 */
public class SubtitleTrack {
    @SerializedName("language")
    private String language;

    @SerializedName("format")
    private String format;

    @SerializedName("url")
    private String url;

    public String getLanguage() {
        return language;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
