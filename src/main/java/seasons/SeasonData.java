package seasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.comments.CommentResponse;
import app.plans.data.PlanItem;
import episodes.Episode;
import items.SeasonItem;
import media.MediaItem2;

/**
 * A list response of the server: a season's episodes, a page of comments, the home rows, the
 * plans, or related titles, each in its own list.
 */
public class SeasonData {
    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("seasons")
    private List<SeasonItem> seasons;

    @SerializedName("comments")
    private List<CommentResponse> comments;

    @SerializedName("plans")
    private List<PlanItem> plans;

    /** Titles of a listing page. */
    @SerializedName("items")
    private List<MediaItem2> items;

    /** Latest titles row of the home screen. */
    @SerializedName("latest")
    private List<MediaItem2> latest;

    /** Series row of the home screen. */
    @SerializedName("series")
    private List<MediaItem2> series;

    /** Featured titles of the home screen. */
    @SerializedName("media_items")
    private List<MediaItem2> mediaItems;

    /** Titles of a home row. */
    @SerializedName("row_items")
    private List<MediaItem2> rowItems;

    /** Titles related to the one shown. */
    @SerializedName("related_items")
    private List<MediaItem2> relatedItems;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    public List<CommentResponse> getComments() {
        return comments;
    }

    public List<PlanItem> getPlans() {
        return plans;
    }

    public List<MediaItem2> getItems() {
        return items;
    }

    /** The titles of the list, read as getMediaList by the search screen. */
    public List<MediaItem2> getMediaList() {
        return items;
    }

    public List<MediaItem2> getLatest() {
        return latest;
    }

    public List<MediaItem2> getSeries() {
        return series;
    }

    public List<MediaItem2> getMediaItems() {
        return mediaItems;
    }

    public List<MediaItem2> getRowItems() {
        return rowItems;
    }

    public List<MediaItem2> getRelatedItems() {
        return relatedItems;
    }
}
