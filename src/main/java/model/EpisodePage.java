package model;

import api.PagedItemSource;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a list of episode rows (the home's latest episodes, media/{type}/{code}).
 */
public class EpisodePage implements PagedItemSource.Page<EpisodeData> {

    /** The episodes on this page. */
    @SerializedName("data")
    public List<EpisodeData> data;

    /** The number of the last page; 0 when the server does not say. */
    @SerializedName("last_page")
    public int lastPage;

    @Override
    public List<EpisodeData> getData() {
        return data;
    }

    @Override
    public int getLastPage() {
        return lastPage;
    }
}
