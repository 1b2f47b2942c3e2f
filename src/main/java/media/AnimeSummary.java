package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A title or episode in the watch history: what was played, for whom, and from which season and
 * server.
 */
@Entity(tableName = "history")
public class AnimeSummary {
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id = "";

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("title")
    private String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    /** Address of the stream that was played. */
    @SerializedName("link")
    public String link;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("vote_average")
    private Float voteAverage;

    @SerializedName("type")
    private String type;

    @SerializedName("downloadable")
    private Integer downloadable;

    /** Id of the movie, series or anime. */
    @SerializedName("media_id")
    public String mediaId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("show_name")
    public String showName;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("episode_name")
    public String episodeName;

    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("season_db_id")
    public int seasonDbId;

    /** Position of the episode in its season list. */
    @SerializedName("position")
    public int position;

    @SerializedName("server")
    public String server;

    @SerializedName("anime_id")
    public String animeId;

    @SerializedName("current_anime_id")
    public String currentAnimeId;

    @SerializedName("external_id")
    public String externalId;

    @SerializedName("media_type")
    public String mediaType;

    public AnimeSummary() {
    }

    public AnimeSummary(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setVoteAverage(Float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDownloadable(Integer downloadable) {
        this.downloadable = downloadable;
    }
}
