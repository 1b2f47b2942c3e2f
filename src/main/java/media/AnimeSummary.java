package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import episodes.Episode;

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

    /**
     * The row of what a user starts to play from a details screen, by its link: the movie media
     * (kind "0", episode null), or an episode of the series (kind "1") or anime ("anime") media in
     * the season seasonId numbered seasonNumber, kept under the show's id as the details screens
     * look it up. userId is the user's id, "null" for a guest as the history's removal reads it.
     */
    public static AnimeSummary played(MediaItem2 media, Episode episode, String seasonId, String seasonNumber,
            String link, String kind, Integer userId) {
        AnimeSummary row;
        if (episode == null) {
            row = new AnimeSummary(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(),
                    media.getBackdropPath(), link);
        } else {
            String id = String.valueOf(episode.getId());
            row = new AnimeSummary(id, id, media.getPosterPath(),
                    "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    media.getBackdropPath(), link);
            row.stillPath = episode.getStillPath();
            row.showName = media.getName();
            row.episodeId = id;
            row.episodeName = episode.getName();
            row.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            row.seasonId = seasonId;
            row.seasonNumber = seasonNumber;
        }
        row.mediaId = media.getId();
        row.animeId = media.getId();
        row.mediaType = kind;
        row.userId = String.valueOf(userId);
        row.type = media.getType();
        row.downloadable = media.getDownloadable();
        row.externalId = media.getExternalId();
        return row;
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
