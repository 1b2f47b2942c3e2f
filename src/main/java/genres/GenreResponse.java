package genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import credits.CastMember;
import media.MediaItem2;

/**
 * The server's list of genres (also networks and categories), or of the titles of one of them.
 */
public class GenreResponse {
    @SerializedName("genres")
    private List<CastMember> genres;

    @SerializedName("items")
    private List<MediaItem2> items;

    public List<CastMember> getGenres() {
        return genres;
    }

    public List<MediaItem2> getItems() {
        return items;
    }
}
