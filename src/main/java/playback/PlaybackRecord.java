/*
 * Carries one item to play, with its media, series and playback values, to the player. Values
 * arrive either from JSON through Gson, using the key in each annotation, or from create, which
 * turns whatever objects callers pass into text. The Parcelable part writes and reads all
 * twenty-nine fields as strings in one fixed order, so the player gets back exactly what was put
 * in. episodeNumber has no annotated key and no slot in create; it is set through its public field
 * and kept across the parcel.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the player is asked to play, passed to it in the intent extra "easyplex_media_key".
 */
public class PlaybackRecord implements Parcelable {
    /**
     * Every field is a String, ids and counts included. Gson keeps a JSON number or boolean under
     * these keys as its text, so readers parse it when they need a number.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("serie_id")
    private String serieId;

    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("episode_name")
    private String episodeName;

    @SerializedName("external_id")
    private String externalId;

    /**
     * Flags such as this one and downloadable are text too, so a caller tests them by comparing
     * strings, not as booleans.
     */
    @SerializedName("has_recap")
    private String hasRecap;

    @SerializedName("tv_show_id")
    private String tvShowId;

    @SerializedName("downloadable")
    private String downloadable;

    @SerializedName("episode_count")
    private String episodeCount;

    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("current_source")
    private String currentSource;

    /**
     * Gson fills this from the key premuim as spelled there, while the field and getter use
     * premium.
     */
    @SerializedName("premuim")
    private String premium;

    @SerializedName("server")
    private String server;

    @SerializedName("show_name")
    private String showName;

    @SerializedName("vote_average")
    private String voteAverage;

    /**
     * The three playback values are stored and returned as given; nothing in this class reads or
     * checks them.
     */
    @SerializedName("playback_header")
    private String playbackHeader;

    @SerializedName("playback_agent")
    private String playbackAgent;

    @SerializedName("playback_license")
    private String playbackLicense;

    /**
     * Builds a record from every value the player needs. Callers pass numbers or text in the same
     * slots, so each value is kept in its text form; null stays null.
     */
    public static PlaybackRecord create(Object id,
            Object subtitle,
            Object posterPath,
            Object type,
            Object title,
            Object videoUrl,
            Object stillPath,
            Object subtitleUrl,
            Object episodeId,
            Object seasonNumber,
            Object serieId,
            Object seasonId,
            Object episodeName,
            Object externalId,
            Object hasRecap,
            Object tvShowId,
            Object downloadable,
            Object episodeCount,
            Object mediaType,
            Object backdropPath,
            Object currentSource,
            Object premium,
            Object server,
            Object showName,
            Object voteAverage,
            Object playbackHeader,
            Object playbackAgent,
            Object playbackLicense) {
        // Starts from the empty constructor, so episodeNumber stays null until a caller sets the
        // public field.
        PlaybackRecord record = new PlaybackRecord();
        // Example: an Integer 42 for id becomes "42", a Double 7.5 for voteAverage becomes "7.5",
        // and a String passes through unchanged.
        record.id = text(id);
        record.subtitle = text(subtitle);
        record.posterPath = text(posterPath);
        record.type = text(type);
        record.title = text(title);
        record.videoUrl = text(videoUrl);
        record.stillPath = text(stillPath);
        record.subtitleUrl = text(subtitleUrl);
        record.episodeId = text(episodeId);
        record.seasonNumber = text(seasonNumber);
        record.serieId = text(serieId);
        record.seasonId = text(seasonId);
        record.episodeName = text(episodeName);
        record.externalId = text(externalId);
        record.hasRecap = text(hasRecap);
        record.tvShowId = text(tvShowId);
        record.downloadable = text(downloadable);
        record.episodeCount = text(episodeCount);
        record.mediaType = text(mediaType);
        record.backdropPath = text(backdropPath);
        record.currentSource = text(currentSource);
        record.premium = text(premium);
        record.server = text(server);
        record.showName = text(showName);
        record.voteAverage = text(voteAverage);
        record.playbackHeader = text(playbackHeader);
        record.playbackAgent = text(playbackAgent);
        record.playbackLicense = text(playbackLicense);
        return record;
    }

    private static String text(Object value) {
        // The null check matters: String.valueOf on a null Object returns the four letters null,
        // which a later null test on a getter would miss.
        return value == null ? null : String.valueOf(value);
    }

    /** The episode's number in its season, for an episode opened from its series' screen. */
    public String episodeNumber;

    /**
     * Used by create; it leaves every field null.
     */
    public PlaybackRecord() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected PlaybackRecord(Parcel in) {
        // Parcel strings carry no names, so each read takes the next value. Reading in any other
        // order than writeToParcel, or adding a field to only one side, shifts every later value
        // into the wrong field.
        id = in.readString();
        subtitle = in.readString();
        posterPath = in.readString();
        type = in.readString();
        title = in.readString();
        videoUrl = in.readString();
        stillPath = in.readString();
        subtitleUrl = in.readString();
        episodeId = in.readString();
        seasonNumber = in.readString();
        serieId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        externalId = in.readString();
        hasRecap = in.readString();
        tvShowId = in.readString();
        downloadable = in.readString();
        episodeCount = in.readString();
        mediaType = in.readString();
        backdropPath = in.readString();
        currentSource = in.readString();
        premium = in.readString();
        server = in.readString();
        showName = in.readString();
        voteAverage = in.readString();
        playbackHeader = in.readString();
        playbackAgent = in.readString();
        playbackLicense = in.readString();
        // episodeNumber comes last, after the twenty-eight values that create fills, matching the
        // last write.
        episodeNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted. Every field, null or not, is written as a string, and
        // writeString records a null so that readString returns null.
        dest.writeString(id);
        dest.writeString(subtitle);
        dest.writeString(posterPath);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeString(stillPath);
        dest.writeString(subtitleUrl);
        dest.writeString(episodeId);
        dest.writeString(seasonNumber);
        dest.writeString(serieId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(externalId);
        dest.writeString(hasRecap);
        dest.writeString(tvShowId);
        dest.writeString(downloadable);
        dest.writeString(episodeCount);
        dest.writeString(mediaType);
        dest.writeString(backdropPath);
        dest.writeString(currentSource);
        dest.writeString(premium);
        dest.writeString(server);
        dest.writeString(showName);
        dest.writeString(voteAverage);
        dest.writeString(playbackHeader);
        dest.writeString(playbackAgent);
        dest.writeString(playbackLicense);
        dest.writeString(episodeNumber);
    }

    // The values, each as text (null when not given)

    public String getId() {
        // There are only getters and no setters. After create or unparceling, the values change
        // only through episodeNumber's public field.
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getHasRecap() {
        return hasRecap;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public String getDownloadable() {
        return downloadable;
    }

    public String getEpisodeCount() {
        return episodeCount;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getCurrentSource() {
        return currentSource;
    }

    public String getPremium() {
        return premium;
    }

    public String getServer() {
        return server;
    }

    public String getShowName() {
        return showName;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getPlaybackHeader() {
        return playbackHeader;
    }

    public String getPlaybackAgent() {
        return playbackAgent;
    }

    public String getPlaybackLicense() {
        return playbackLicense;
    }

    /**
     * Android rebuilds the record through this field when it reads it out of a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PlaybackRecord> CREATOR = new Creator<PlaybackRecord>() {
        @Override
        public PlaybackRecord createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads in write order.
            return new PlaybackRecord(in);
        }

        @Override
        public PlaybackRecord[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PlaybackRecord[size];
        }
    };
}
