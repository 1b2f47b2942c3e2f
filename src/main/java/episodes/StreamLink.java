/*
 * Holds one stream or download link that Gson fills from the JSON keys named in each
 * SerializedName, and that travels between Android components as a Parcelable, nested inside
 * Episode parcels. The yes/no flags are boxed Integers that stay null when the JSON has no such
 * key. Many getters are aliases that read the same field, so callers using different names always
 * see one value. ResolveListener passes getServer, together with the first resolved quality url,
 * to the player controller. The Parcel constructor and writeToParcel must keep the same field
 * order and the same read and write calls.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.stream.ServerItem;

/**
 * A stream or download link of a movie, an episode or a channel, as the server sends it.
 */
public class StreamLink implements Parcelable {
    /** Server-side id of the link. */
    @SerializedName("id")
    private String id;

    /** Name of the server that hosts the link. */
    @SerializedName("server")
    private String server;

    /** The stream address. */
    @SerializedName("link")
    private String link;

    /** Language of the stream. */
    @SerializedName("lang")
    private String lang;

    /** 1 when the link is an embed page opened in a web view. */
    @SerializedName("embed")
    private Integer embed;

    /** 1 when the link points to a supported host, resolved into direct qualities first. */
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    /** 1 when the link opens outside the app. */
    @SerializedName("external")
    private Integer external;

    /** 1 for an HLS stream. */
    @SerializedName("hls")
    private Integer hls;

    /**
     * getStreamType, getRank and getEpisodeNumber all return this value.
     */
    @SerializedName("stream_type")
    private Integer streamType;

    /**
     * getDrm and getEpisodeIndex both return this flag.
     */
    @SerializedName("drm")
    private Integer drm;

    /**
     * The DRM uuid and license address are kept as plain strings; nothing in this class parses
     * them.
     */
    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @SerializedName("user_token")
    private String userToken;

    @SerializedName("app_name")
    private String appName;

    /**
     * The playback group is kept as received; only playbackPosition is numeric, and it may be
     * null.
     */
    @SerializedName("playback_url")
    private String playbackUrl;

    @SerializedName("playback_referer")
    private String playbackReferer;

    @SerializedName("playback_position")
    private Integer playbackPosition;

    /**
     * Returned alike by getPlaybackHeader, getHeader and getPlaybackMode.
     */
    @SerializedName("playback_header")
    private String playbackHeader;

    /**
     * Returned alike by getPlaybackAgent, getUserAgent and getPlaybackSource.
     */
    @SerializedName("playback_agent")
    private String playbackAgent;

    @SerializedName("playback_license")
    private String playbackLicense;

    /** Subtitle files offered with the link. */
    @SerializedName("servers")
    private List<ServerItem> servers;

    /**
     * Returns the link's own id, not the server name that getServer gives.
     */
    public String getServerId() {
        return id;
    }

    /**
     * getLabel and getTitle return the same name. ResolveListener hands this name to withLink
     * along with the first resolved quality's url.
     */
    public String getServer() {
        return server;
    }

    public String getLabel() {
        return server;
    }

    public String getTitle() {
        return server;
    }

    /**
     * getLink, getUrl and getHost all return the full link string; getHost does not cut out a host
     * part.
     */
    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getHost() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Returns the lang field, the same value as getLang.
     */
    public String getSubtitle() {
        return lang;
    }

    public Integer getEmbed() {
        return embed;
    }

    /**
     * Returns the embed flag, the same value as getEmbed.
     */
    public Integer getType() {
        return embed;
    }

    /**
     * Seven getters, from getResolvable to getSupportedHosts, all return supportedHosts, so each
     * of them answers whether the link is resolved into qualities first.
     */
    public Integer getResolvable() {
        return supportedHosts;
    }

    public Integer getExtractable() {
        return supportedHosts;
    }

    public Integer getStreamMode() {
        return supportedHosts;
    }

    public Integer getLinkMode() {
        return supportedHosts;
    }

    public Integer getCastType() {
        return supportedHosts;
    }

    public Integer getSourceType() {
        return supportedHosts;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public Integer getRank() {
        return streamType;
    }

    /**
     * Returns streamType, the same value as getStreamType and getRank.
     */
    public Integer getEpisodeNumber() {
        return streamType;
    }

    public Integer getDrm() {
        return drm;
    }

    /**
     * Returns drm, the same value as getDrm.
     */
    public Integer getEpisodeIndex() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getAppName() {
        return appName;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getPlaybackReferer() {
        return playbackReferer;
    }

    public Integer getPlaybackPosition() {
        return playbackPosition;
    }

    public String getPlaybackHeader() {
        return playbackHeader;
    }

    public String getHeader() {
        return playbackHeader;
    }

    public String getPlaybackMode() {
        return playbackHeader;
    }

    public String getPlaybackAgent() {
        return playbackAgent;
    }

    public String getUserAgent() {
        return playbackAgent;
    }

    public String getPlaybackSource() {
        return playbackAgent;
    }

    public String getPlaybackLicense() {
        return playbackLicense;
    }

    /**
     * Same value as getPlaybackLicense.
     */
    public String getPlaybackKey() {
        return playbackLicense;
    }

    /**
     * The ServerItem entries; null when the JSON had no servers key.
     */
    public List<ServerItem> getServers() {
        return servers;
    }

    /**
     * No-argument constructor for Gson; every field stays null until Gson sets it.
     */
    public StreamLink() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected StreamLink(Parcel in) {
        // Reads in exactly the order writeToParcel writes: strings with readString and Integers
        // with readValue.
        id = in.readString();
        server = in.readString();
        link = in.readString();
        lang = in.readString();
        // readValue keeps a null flag null; readInt could not hold null.
        embed = (Integer) in.readValue(Integer.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(Integer.class.getClassLoader());
        external = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = (Integer) in.readValue(Integer.class.getClassLoader());
        streamType = (Integer) in.readValue(Integer.class.getClassLoader());
        drm = (Integer) in.readValue(Integer.class.getClassLoader());
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        userToken = in.readString();
        appName = in.readString();
        playbackUrl = in.readString();
        playbackReferer = in.readString();
        playbackPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        playbackHeader = in.readString();
        playbackAgent = in.readString();
        playbackLicense = in.readString();
        // Rebuilds the list through ServerItem.CREATOR, so ServerItem's parcel layout is nested
        // inside this one.
        servers = in.createTypedArrayList(ServerItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must mirror the constructor's 21 reads. A mismatch misreads every later
        // field, and with it the rest of any Episode parcel that embeds this link.
        dest.writeString(id);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(lang);
        dest.writeValue(embed);
        dest.writeValue(supportedHosts);
        dest.writeValue(external);
        dest.writeValue(hls);
        dest.writeValue(streamType);
        dest.writeValue(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeString(userToken);
        dest.writeString(appName);
        dest.writeString(playbackUrl);
        dest.writeString(playbackReferer);
        dest.writeValue(playbackPosition);
        dest.writeString(playbackHeader);
        dest.writeString(playbackAgent);
        dest.writeString(playbackLicense);
        dest.writeTypedList(servers);
    }

    /**
     * Used by Episode's createTypedArrayList and by other Parcel readers to rebuild links and
     * arrays of them.
     */
    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        @Override
        public StreamLink createFromParcel(Parcel in) {
            return new StreamLink(in);
        }

        @Override
        public StreamLink[] newArray(int size) {
            return new StreamLink[size];
        }
    };
}
