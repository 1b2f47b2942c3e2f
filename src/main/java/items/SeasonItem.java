/*
 * SeasonItem holds one season as Gson fills it from the server's JSON keys, and passes between
 * screens as a Parcelable. Several getters return the same field under different names, so callers
 * may read the number or the name by whichever one they use. The parcel constructor and
 * writeToParcel must keep their fields in the same order.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode;

/**
 * A season of a series or an anime, with its episodes.
 */
public class SeasonItem implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("name")
    private String name;

    /**
     * Kept as a string, as the JSON gives it; nothing here parses it into a number.
     */
    @SerializedName("episode_count")
    private String episodeCount;

    @SerializedName("episodes")
    private List<Episode> episodes;

    public String getId() {
        return id;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * Returns the same seasonNumber as getSeasonNumber and getNumber.
     */
    public String getSeason() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name as getName, getTitle and getTitleDetail.
     */
    public String getSeasonName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getTitleDetail() {
        return name;
    }

    public String getEpisodeCount() {
        return episodeCount;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /** The season's name, as the seasons spinner shows it. */
    @Override
    public String toString() {
        // Null when the JSON had no name.
        return name;
    }

    public SeasonItem() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected SeasonItem(Parcel in) {
        id = in.readString();
        seasonId = in.readString();
        seasonNumber = in.readString();
        name = in.readString();
        episodeCount = in.readString();
        // A null episodes list, written by writeTypedList as a missing list, reads back here as
        // null rather than empty.
        episodes = in.createTypedArrayList(Episode.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(seasonId);
        dest.writeString(seasonNumber);
        dest.writeString(name);
        dest.writeString(episodeCount);
        dest.writeTypedList(episodes);
    }

    public static final Creator<SeasonItem> CREATOR = new Creator<SeasonItem>() {
        @Override
        public SeasonItem createFromParcel(Parcel in) {
            return new SeasonItem(in);
        }

        @Override
        public SeasonItem[] newArray(int size) {
            return new SeasonItem[size];
        }
    };
}
