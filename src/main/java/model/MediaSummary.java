/*
 * Room stores each favourite title as one row of the favorites table, and Gson can read the same
 * class from JSON with the key named on each field. id is the primary key, so it must be set and
 * non-null; type is optional.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A title kept in the local favourites: its ids, poster and title.
 */
@Entity(tableName = "favorites")
public class MediaSummary {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Leaves type null.
     */
    public MediaSummary(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    public MediaSummary(String id, String tmdbId, String posterPath, String title, String type) {
        // Chains to the four-argument constructor, then sets type.
        this(id, tmdbId, posterPath, title);
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }
}
