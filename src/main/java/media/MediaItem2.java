/*
 * Holds one title as Gson fills it from the server's JSON, and carries it between screens as a
 * Parcelable. Each field keeps its server key through @SerializedName. Many getters are aliases
 * that return the same field under another name, so code written against either name reads one
 * value. trailer builds a partial item that holds only trailer data. The Parcel constructor and
 * writeToParcel must read and write the fields in one identical order, because a Parcel stores
 * values without keys.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.stream.ServerItem;
import credits.CastMember;
import episodes.Episode;
import episodes.StreamLink;
import items.SeasonItem;

/**
 * A movie, series, anime or channel as the server describes it: what the lists show and the detail
 * screens load.
 */
public class MediaItem2 implements Parcelable {
    /**
     * Public as well as behind getId; MovieAdapter's DIFF pairs it with type to decide whether two
     * rows are the same title.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * Four getters return this one value: getImdbExternalId, getImdbId, getExternalId and getKey.
     */
    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    @SerializedName("serie_id")
    private String serieId;

    @SerializedName("title")
    private String title;

    /**
     * MovieAdapter shows this name when title is null.
     */
    @SerializedName("name")
    private String name;

    /** Second line shown under the title in lists. */
    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("overview")
    private String overview;

    /**
     * Read through getPosterPath, getPoster and getPosterUrl alike.
     */
    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("preview_path")
    private String previewPath;

    @SerializedName("trailer_url")
    private String trailerUrl;

    /**
     * getTrailer and getTrailerYoutube both return this id; trailerUrl is a separate link.
     */
    @SerializedName("trailer_youtube")
    private String trailerYoutube;

    /**
     * Boxed, so a rating the server leaves out stays null instead of becoming 0.
     */
    @SerializedName("vote_average")
    private Float voteAverage;

    @SerializedName("views")
    private String views;

    /**
     * getYear returns this string whole; it does not cut out the year.
     */
    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("first_air_date")
    private String firstAirDate;

    @SerializedName("runtime")
    private String runtime;

    /** 1 when only subscribers may play it. */
    @SerializedName("premuim")
    private Integer premium;

    @SerializedName("downloadable")
    private Integer downloadable;

    /** 1 when it carries the "new" badge. */
    @SerializedName("new_flag")
    private Integer newFlag;

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    /** Kind of title as a number (0 movie, 1 series), used to pick the unlock rule. */
    @SerializedName("media_type")
    private Integer mediaType;

    /** Name of the main genre. */
    @SerializedName("genre")
    private String genre;

    /** Stream address of a channel. */
    @SerializedName("link")
    private String link;

    @SerializedName("hls")
    private Integer hls;

    @SerializedName("embed")
    private Integer embed;

    @SerializedName("playback_flag")
    private Integer playbackFlag;

    @SerializedName("playback_label")
    private String playbackLabel;

    @SerializedName("playback_extra")
    private String playbackExtra;

    @SerializedName("episode_name")
    private String episodeName;

    /**
     * Genres are read into CastMember objects, so they use that type's JSON fields and its Parcel
     * creator.
     */
    @SerializedName("genres")
    private List<CastMember> genres;

    @SerializedName("casts")
    private List<CastMember> casts;

    @SerializedName("seasons")
    private List<SeasonItem> seasons;

    @SerializedName("episodes")
    private List<Episode> episodes;

    /**
     * Five getters return this one list, getTrailers and getSeasonItems among them.
     */
    @SerializedName("videos")
    private List<StreamLink> videos;

    @SerializedName("servers")
    private List<ServerItem> servers;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdbId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return imdbExternalId;
    }

    public String getKey() {
        return imdbExternalId;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getPreviewUrl() {
        return previewPath;
    }

    /**
     * getTrailerUrl and getTrailerLink both return the trailer link.
     */
    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerLink() {
        return trailerUrl;
    }

    /** The trailer's YouTube id (the movie screen's trailer button reads it as trailerId). */
    public String getTrailer() {
        return trailerYoutube;
    }

    public String getTrailerYoutube() {
        return trailerYoutube;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public Float getRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getYear() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getDownloadable() {
        return downloadable;
    }

    public Integer getNewFlag() {
        return newFlag;
    }

    /**
     * Returns the boxed flag, not a boolean, so a caller has to test it against 1 and allow for
     * null.
     */
    public Integer isNew() {
        return newFlag;
    }

    public Integer getBadge() {
        return newFlag;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public String getGenre() {
        return genre;
    }

    public String getLink() {
        return link;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getPlaybackFlag() {
        return playbackFlag;
    }

    public String getPlaybackLabel() {
        return playbackLabel;
    }

    public String getPlaybackExtra() {
        return playbackExtra;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public List<CastMember> getGenres() {
        return genres;
    }

    /**
     * getCast, getCasts and getCastMembers return the same list object, so a change made through
     * one shows in the others.
     */
    public List<CastMember> getCast() {
        return casts;
    }

    public List<CastMember> getCasts() {
        return casts;
    }

    public List<CastMember> getCastMembers() {
        return casts;
    }

    /**
     * getSeasons, getSeasonData and getEpisodeGroups all return the seasons list.
     */
    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    public List<SeasonItem> getSeasonData() {
        return seasons;
    }

    public List<SeasonItem> getEpisodeGroups() {
        return seasons;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    /**
     * Returns the stream links, not seasons; getSeasons gives the seasons.
     */
    public List<StreamLink> getSeasonItems() {
        return videos;
    }

    public List<StreamLink> getTrailers() {
        return videos;
    }

    public List<ServerItem> getServers() {
        return servers;
    }

    /**
     * Gson and trailer start from here, with every field null.
     */
    public MediaItem2() {
    }

    /** A title known by its trailer alone (a YouTube id and a link), as the trailer screen is handed it. */
    public static MediaItem2 trailer(String title, String backdrop, String trailerYoutube, String trailerUrl) {
        MediaItem2 item = new MediaItem2();
        item.title = title;
        item.backdropPath = backdrop;
        // The same backdrop fills previewPath, so getPreviewPath and getBackdropPath both return
        // it; fields not set here stay null.
        item.previewPath = backdrop;
        item.trailerYoutube = trailerYoutube;
        item.trailerUrl = trailerUrl;
        return item;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected MediaItem2(Parcel in) {
        // readString gives back null wherever writeString wrote null, so missing strings survive
        // the round trip.
        id = in.readString();
        tmdbId = in.readString();
        imdbExternalId = in.readString();
        serieId = in.readString();
        title = in.readString();
        name = in.readString();
        subtitle = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        previewPath = in.readString();
        trailerUrl = in.readString();
        trailerYoutube = in.readString();
        // readValue returns whatever writeValue stored, null included; the cast throws if the
        // order has drifted and another type sits at this position.
        voteAverage = (Float) in.readValue(Float.class.getClassLoader());
        views = in.readString();
        releaseDate = in.readString();
        firstAirDate = in.readString();
        runtime = in.readString();
        // premium, downloadable and newFlag keep a null through the round trip the same way,
        // rather than turning into 0.
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        downloadable = (Integer) in.readValue(Integer.class.getClassLoader());
        newFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        label = in.readString();
        type = in.readString();
        mediaType = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.readString();
        link = in.readString();
        hls = (Integer) in.readValue(Integer.class.getClassLoader());
        embed = (Integer) in.readValue(Integer.class.getClassLoader());
        playbackFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        playbackLabel = in.readString();
        playbackExtra = in.readString();
        episodeName = in.readString();
        // A list written as null comes back null, not empty, since writeTypedList marks null with
        // length -1 and createTypedArrayList turns that back into null.
        genres = in.createTypedArrayList(CastMember.CREATOR);
        casts = in.createTypedArrayList(CastMember.CREATOR);
        seasons = in.createTypedArrayList(SeasonItem.CREATOR);
        episodes = in.createTypedArrayList(Episode.CREATOR);
        videos = in.createTypedArrayList(StreamLink.CREATOR);
        servers = in.createTypedArrayList(ServerItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format: a field added here must be read at the same position in the
        // Parcel constructor, or every later field is read from the wrong slot.
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(imdbExternalId);
        dest.writeString(serieId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        dest.writeString(trailerUrl);
        dest.writeString(trailerYoutube);
        // writeValue rather than writeFloat, so a null rating is tagged and read back as null.
        dest.writeValue(voteAverage);
        dest.writeString(views);
        dest.writeString(releaseDate);
        dest.writeString(firstAirDate);
        dest.writeString(runtime);
        dest.writeValue(premium);
        dest.writeValue(downloadable);
        dest.writeValue(newFlag);
        dest.writeString(label);
        dest.writeString(type);
        dest.writeValue(mediaType);
        dest.writeString(genre);
        dest.writeString(link);
        dest.writeValue(hls);
        dest.writeValue(embed);
        dest.writeValue(playbackFlag);
        dest.writeString(playbackLabel);
        dest.writeString(playbackExtra);
        dest.writeString(episodeName);
        // Each list is written with its element type's own writeToParcel and read back with the
        // matching CREATOR, in the same order.
        dest.writeTypedList(genres);
        dest.writeTypedList(casts);
        dest.writeTypedList(seasons);
        dest.writeTypedList(episodes);
        dest.writeTypedList(videos);
        dest.writeTypedList(servers);
    }

    /**
     * Android calls this to rebuild the item from an Intent or Bundle, as when MovieAdapter puts
     * it in the movie extra.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            // Returns an array of nulls for the Parcel code to fill.
            return new MediaItem2[size];
        }
    };
}
