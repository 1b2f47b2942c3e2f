/*
 * Holds one episode that Gson fills from the JSON keys named in each SerializedName, including its
 * playable links as StreamLink entries in videos. It travels between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must list the fields in the same order with
 * matching read and write calls. The nested links go through StreamLink.CREATOR and
 * StreamLink.writeToParcel, so StreamLink's own layout is part of an Episode parcel. Several
 * getters return the same field under other names.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.StreamLink;

/**
 * An episode of a series or an anime season, with the links it can be played from.
 */
public class Episode implements Parcelable {
    /**
     * Boxed Integer fields stay null when the JSON has no such key, so callers that unbox them
     * must check for null first.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("episode_number")
    private Integer episodeNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("tmdb_id")
    private Integer tmdbId;

    @SerializedName("tvdb_id")
    private Integer tvdbId;

    @SerializedName("overview")
    private String overview;

    @SerializedName("still_path")
    private String stillPath;

    /**
     * Kept as a String, so no number parsing happens here; getRating returns the same text.
     */
    @SerializedName("vote_average")
    private String voteAverage;

    /**
     * The stream and download switches are boxed Integers, so a missing value stays null rather
     * than becoming 0.
     */
    @SerializedName("enable_stream")
    private Integer enableStream;

    @SerializedName("enable_download")
    private Integer enableDownload;

    @SerializedName("skip_start")
    private Integer skipStart;

    @SerializedName("skip_end")
    private Integer skipEnd;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("year")
    private Integer year;

    /** Links the episode can be streamed or downloaded from. */
    @SerializedName("videos")
    private List<StreamLink> videos;

    public Integer getId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns the same field as getEpisodeNumber, so the two always agree.
     */
    public Integer getNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * Same value as getName.
     */
    public String getTitle() {
        return name;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public Integer getTvdbId() {
        return tvdbId;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * getPosterPath and getImage both return stillPath, so all three image getters agree.
     */
    public String getPosterPath() {
        return stillPath;
    }

    public String getImage() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getRating() {
        return voteAverage;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    /**
     * Same value as getEnableStream.
     */
    public Integer getStreamStatus() {
        return enableStream;
    }

    public Integer getEnableDownload() {
        return enableDownload;
    }

    public Integer getSkipStart() {
        return skipStart;
    }

    public Integer getSkipEnd() {
        return skipEnd;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getYear() {
        return year;
    }

    /**
     * getVideos, getLinks, getStreamLinks and getStreams all return the same list object, so a
     * change made through one is seen through the others; it is null when the JSON had no videos
     * key.
     */
    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    /**
     * No-argument constructor for Gson, which then sets the fields itself.
     */
    public Episode() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected Episode(Parcel in) {
        // readValue with Integer's class loader restores either a boxed Integer or null, matching
        // writeValue below; readInt could not carry null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeId = in.readString();
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        tmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        tvdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        overview = in.readString();
        stillPath = in.readString();
        voteAverage = in.readString();
        enableStream = (Integer) in.readValue(Integer.class.getClassLoader());
        enableDownload = (Integer) in.readValue(Integer.class.getClassLoader());
        skipStart = (Integer) in.readValue(Integer.class.getClassLoader());
        skipEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds each link through StreamLink.CREATOR; a null list written by writeTypedList
        // comes back as null and an empty one as an empty list.
        videos = in.createTypedArrayList(StreamLink.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor step for step. Moving one write, for
        // example name before episodeNumber, shifts every later read, so the reader takes the
        // wrong bytes for each field after it.
        dest.writeValue(id);
        dest.writeString(episodeId);
        dest.writeValue(episodeNumber);
        dest.writeString(name);
        dest.writeValue(tmdbId);
        dest.writeValue(tvdbId);
        dest.writeString(overview);
        dest.writeString(stillPath);
        dest.writeString(voteAverage);
        dest.writeValue(enableStream);
        dest.writeValue(enableDownload);
        dest.writeValue(skipStart);
        dest.writeValue(skipEnd);
        dest.writeValue(duration);
        dest.writeValue(year);
        // Writes each link through StreamLink.writeToParcel, so adding a field to StreamLink
        // changes this parcel's layout too.
        dest.writeTypedList(videos);
    }

    /**
     * Parcel readers use this static CREATOR to rebuild single Episodes and arrays of them.
     */
    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };
}
