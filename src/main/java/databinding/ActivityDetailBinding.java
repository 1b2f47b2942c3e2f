/*
 * Holds direct references to the views of the movie details layout, each found once by id in the
 * private constructor so callers never search the tree again. inflate is the only way to build
 * one: it inflates the layout without a parent and passes the root on. The ViewDataBinding base
 * gets no binding component and zero local fields, so no layout expressions are evaluated here;
 * callers fill the views themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the movie details screen's layout (activity_movie_detail,
 * MovieDetailsActivity.binding).
 */
public final class ActivityDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final ImageView imageBackdrop;
    public final Button backButton;
    public final TextView premiumBadge;
    public final TextView textMovieTitle;
    public final TextView textReleaseDate;
    public final TextView textGenre;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final TextView textViews;
    public final LinearLayout statusLayout;
    public final TextView textStatus;
    public final Button playButton;
    public final Button resumeButton;
    public final TextView resumeInfo;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgress;
    public final TextView remainingTime;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final TextView trailerButton;
    public final TextView reviewButton;
    public final TextView commentsButton;
    public final TextView shareButton;
    public final TextView reportButton;
    public final LinearLayout downloadButton;
    public final ImageView downloadIcon;
    public final TextView textOverview;
    /** The cast list, also read as recyclerSeasons. */
    public final RecyclerView recyclerViewServers;
    public final RecyclerView recyclerSeasons;
    public final TextView relatedLabel;
    public final RecyclerView recyclerRelated;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;

    /**
     * Private, so every instance comes from inflate and its root always holds this layout.
     */
    private ActivityDetailBinding(View root) {
        super(null, root, 0);
        // findViewById returns null for an id absent from the inflated layout, so a field is null
        // if the layout lacks that view, and a view of another class under the id throws
        // ClassCastException at the assignment.
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        scrollView = root.findViewById(R.id.scroll_view);
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        backButton = root.findViewById(R.id.back_button);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        textReleaseDate = root.findViewById(R.id.text_release_date);
        textGenre = root.findViewById(R.id.text_genre);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        textViews = root.findViewById(R.id.text_views);
        statusLayout = root.findViewById(R.id.status_layout);
        textStatus = root.findViewById(R.id.text_status);
        playButton = root.findViewById(R.id.play_button);
        resumeButton = root.findViewById(R.id.resume_button);
        resumeInfo = root.findViewById(R.id.resume_info);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeProgress = root.findViewById(R.id.resume_progress);
        remainingTime = root.findViewById(R.id.remaining_time);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        trailerButton = root.findViewById(R.id.trailer_button);
        reviewButton = root.findViewById(R.id.review_button);
        commentsButton = root.findViewById(R.id.comments_button);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        downloadButton = root.findViewById(R.id.download_button);
        downloadIcon = root.findViewById(R.id.download_icon);
        textOverview = root.findViewById(R.id.text_overview);
        recyclerViewServers = root.findViewById(R.id.recycler_view_servers);
        // Not a second lookup: both fields name one RecyclerView, so an adapter or layout manager
        // set through either replaces what was set through the other.
        recyclerSeasons = recyclerViewServers;
        relatedLabel = root.findViewById(R.id.related_label);
        recyclerRelated = root.findViewById(R.id.recycler_related);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        adContainer = root.findViewById(R.id.ad_container);
        // This id is spelled bannerContainer in camel case, unlike the others, and the layout has
        // to keep that exact spelling.
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /** Inflates activity_movie_detail and binds its views. */
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater ignores the root element's layout parameters and
        // attaches the view nowhere, so the caller has to place getRoot() in its window or parent
        // itself.
        return new ActivityDetailBinding(inflater.inflate(R.layout.activity_movie_detail, null,
                false));
    }
}
