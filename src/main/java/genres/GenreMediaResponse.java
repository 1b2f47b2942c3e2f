package genres;

import com.google.gson.annotations.SerializedName;

import api.PagedItemSource;

import java.util.List;

import media.MediaItem2;

/**
 * A page of the titles of a genre, network, category or list.
 */
public class GenreMediaResponse implements PagedItemSource.Page<MediaItem2> {

    /** The titles on this page. */
    @SerializedName("data")
    public List<MediaItem2> data;

    /** The number of the page. */
    @SerializedName("current_page")
    public int currentPage;

    /** The number of the last page; 0 when the server does not say. */
    @SerializedName("last_page")
    public int lastPage;

    public List<MediaItem2> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }
}
