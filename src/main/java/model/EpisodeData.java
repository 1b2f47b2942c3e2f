/*
 * Holds one episode row as Gson reads it from the server, and passes it between screens as a
 * Parcelable. Besides the episode's own number and name, it carries fields for both a series
 * parent (seasonId, serieId) and an anime parent (animeSeasonId, animeId), and the show's images.
 * It also carries the playback fields: link, server, embed and supportedHosts, plus premium,
 * downloadable and the playback header, agent and license strings. Several getters are aliases of
 * one field. The Parcel constructor and writeToParcel share one fixed field order, and both must
 * keep it.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.StreamLink;

/**
 * An episode row of a series or anime season list, with the link it plays and the show it belongs
 * to.
 */
public class EpisodeData implements Parcelable {
    /**
     * Every number here is boxed, so a key the server omits stays null through Gson and through
     * the Parcel.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("episode_number")
    private Integer episodeNumber;

    @SerializedName("episode_name")
    private String episodeName;

    @SerializedName("season_number")
    private Integer seasonNumber;

    @SerializedName("season_id")
    private Integer seasonId;

    @SerializedName("anime_season_id")
    private Integer animeSeasonId;

    @SerializedName("serie_id")
    private Integer serieId;

    @SerializedName("anime_id")
    private Integer animeId;

    @SerializedName("show_name")
    private String showName;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("vote_average")
    private Float voteAverage;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("type")
    private String type;

    /** Stream address of the episode. */
    @SerializedName("link")
    private String link;

    @SerializedName("server")
    private String server;

    /** "1" when the link is an embed page. */
    @SerializedName("embed")
    private String embed;

    /** 1 when the link points to a supported host, resolved into direct qualities first. */
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    /**
     * getPremium and getAccessLevel both return this value.
     */
    @SerializedName("premuim")
    private Integer premium;

    @SerializedName("downloadable")
    private Integer downloadable;

    /** Number of episodes in the season. */
    @SerializedName("episode_max")
    private Integer episodeMax;

    @SerializedName("current_source")
    private Integer currentSource;

    @SerializedName("playback_header")
    private String playbackHeader;

    @SerializedName("playback_agent")
    private String playbackAgent;

    @SerializedName("playback_license")
    private String playbackLicense;

    /**
     * Parcelled with StreamLink's own writeToParcel and read back with StreamLink.CREATOR.
     */
    @SerializedName("videos")
    private List<StreamLink> videos;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /**
     * Returns the link, not the episode's name; getEpisodeName gives that.
     */
    public String getEpisodeLabel() {
        return link;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getAnimeSeasonId() {
        return animeSeasonId;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public Integer getAnimeId() {
        return animeId;
    }

    public String getShowName() {
        return showName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return link;
    }

    public String getVideoId() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getEmbed() {
        return embed;
    }

    /**
     * Alias of supportedHosts.
     */
    public Integer getResolvable() {
        return supportedHosts;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getAccessLevel() {
        return premium;
    }

    public Integer getDownloadable() {
        return downloadable;
    }

    public Integer getEpisodeMax() {
        return episodeMax;
    }

    public Integer getCurrentSource() {
        return currentSource;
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

    public List<StreamLink> getVideos() {
        return videos;
    }

    /**
     * Gson starts from this constructor, leaving null any field the JSON lacks.
     */
    public EpisodeData() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected EpisodeData(Parcel in) {
        // Boxed numbers go through readValue, so a null written by writeValue comes back as null
        // rather than 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeName = in.readString();
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        animeSeasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        serieId = (Integer) in.readValue(Integer.class.getClassLoader());
        animeId = (Integer) in.readValue(Integer.class.getClassLoader());
        showName = in.readString();
        stillPath = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        voteAverage = (Float) in.readValue(Float.class.getClassLoader());
        externalId = in.readString();
        type = in.readString();
        link = in.readString();
        server = in.readString();
        // embed is read with readString because it is written with writeString; changing either
        // side alone shifts every later field.
        embed = in.readString();
        supportedHosts = (Integer) in.readValue(Integer.class.getClassLoader());
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        downloadable = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeMax = (Integer) in.readValue(Integer.class.getClassLoader());
        currentSource = (Integer) in.readValue(Integer.class.getClassLoader());
        playbackHeader = in.readString();
        playbackAgent = in.readString();
        playbackLicense = in.readString();
        // videos comes back null, not empty, when null was written, since writeTypedList marks it
        // with length -1.
        videos = in.createTypedArrayList(StreamLink.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: a new field must be written and read at the same position
        // in both methods.
        dest.writeValue(id);
        dest.writeValue(episodeNumber);
        dest.writeString(episodeName);
        dest.writeValue(seasonNumber);
        dest.writeValue(seasonId);
        dest.writeValue(animeSeasonId);
        dest.writeValue(serieId);
        dest.writeValue(animeId);
        dest.writeString(showName);
        dest.writeString(stillPath);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeValue(voteAverage);
        dest.writeString(externalId);
        dest.writeString(type);
        dest.writeString(link);
        dest.writeString(server);
        dest.writeString(embed);
        dest.writeValue(supportedHosts);
        dest.writeValue(premium);
        dest.writeValue(downloadable);
        dest.writeValue(episodeMax);
        dest.writeValue(currentSource);
        dest.writeString(playbackHeader);
        dest.writeString(playbackAgent);
        dest.writeString(playbackLicense);
        dest.writeTypedList(videos);
    }

    /**
     * Android uses this to rebuild an EpisodeData from an Intent or Bundle.
     */
    public static final Creator<EpisodeData> CREATOR = new Creator<EpisodeData>() {
        @Override
        public EpisodeData createFromParcel(Parcel in) {
            return new EpisodeData(in);
        }

        @Override
        public EpisodeData[] newArray(int size) {
            // Slots start null; the Parcel code fills them.
            return new EpisodeData[size];
        }
    };
}
