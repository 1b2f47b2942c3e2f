package series;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import credits.CastMember;

/**
 * Credits of a movie or series (TMDB): its cast.
 */
public class SeriesSeasons {
    @SerializedName("cast")
    private List<CastMember> cast;

    public List<CastMember> getCasts() {
        return cast;
    }

    public List<CastMember> getItems() {
        return cast;
    }
}
