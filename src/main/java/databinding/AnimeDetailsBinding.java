/*
 * Gives the anime details screen one field per view, found by id once when the binding is built.
 * Callers build it either through inflate, which inflates the layout and delegates to bind, or by
 * passing bind a root already inflated elsewhere; both end in the private constructor. The
 * ViewDataBinding base gets a null binding component and zero local fields, so views are filled by
 * callers rather than by layout expressions.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the anime details screen (anime_details): the backdrop, texts and rating of the
 * title, its actions, the season spinner and episodes, the cast, comments and related lists, the
 * resume and download progress rows, the ad containers, and the toolbar.
 */
public final class AnimeDetailsBinding extends ViewDataBinding {

    /**
     * Each field stays fixed for the binding's lifetime; binding a new root needs a new instance.
     */
    public final NestedScrollView scrollView;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView releaseYearText;
    public final TextView seasonsText;
    public final TextView genreText;
    public final TextView viewsText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView ratingValueText;
    public final Button playButton;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final Button resumeButton;
    public final LinearLayout downloadProgressLayout;
    public final ProgressBar downloadProgressBar;
    public final TextView downloadSizeText;
    public final ImageView favoriteIcon;
    public final TextView reportButton;
    public final TextView shareButton;
    public final TextView downloadButton;
    public final TextView rateButton;
    public final TextView overviewText;
    public final FrameLayout adContainer;
    public final FrameLayout maxNativeAdLayout;
    public final FrameLayout admobNativeAdLayout;
    public final SmartMaterialSpinner seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView castRecyclerView;
    public final LinearLayout commentsLayout;
    public final Button commentsButton;
    public final RecyclerView relatedRecyclerView;
    public final TextView emptyRelatedView;
    public final FrameLayout bannerLayout;
    public final FrameLayout unityBannerLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView backButton;
    public final ProgressBar progressBar;

    /**
     * bindingComponent is passed straight to ViewDataBinding, and bind always supplies null.
     */
    private AnimeDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches root and its descendants; an id not present there leaves its field
        // null, and a view of another class under the id throws ClassCastException at the
        // assignment.
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.releaseYearText = root.findViewById(R.id.release_year_text);
        this.seasonsText = root.findViewById(R.id.seasons_text);
        this.genreText = root.findViewById(R.id.genre_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.ratingValueText = root.findViewById(R.id.rating_value_text);
        this.playButton = root.findViewById(R.id.play_button);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeTitle = root.findViewById(R.id.resume_title);
        this.resumeButton = root.findViewById(R.id.resume_button);
        this.downloadProgressLayout = root.findViewById(R.id.download_progress_layout);
        this.downloadProgressBar = root.findViewById(R.id.download_progress_bar);
        this.downloadSizeText = root.findViewById(R.id.download_size_text);
        this.favoriteIcon = root.findViewById(R.id.favorite_icon);
        this.reportButton = root.findViewById(R.id.report_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.rateButton = root.findViewById(R.id.rate_button);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.maxNativeAdLayout = root.findViewById(R.id.max_native_ad_layout);
        this.admobNativeAdLayout = root.findViewById(R.id.admob_native_ad_layout);
        this.seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        this.recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        this.castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        this.commentsLayout = root.findViewById(R.id.comments_layout);
        this.commentsButton = root.findViewById(R.id.comments_button);
        this.relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        this.emptyRelatedView = root.findViewById(R.id.empty_related_view);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.unityBannerLayout = root.findViewById(R.id.unity_banner_layout);
        this.appBar = root.findViewById(R.id.app_bar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.backButton = root.findViewById(R.id.back_button);
        // Because the fields are final and assigned only in this constructor, adding a view means
        // adding both a field and a lookup here.
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    /** Inflates anime_details and binds it. */
    public static AnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent rather than the new layout,
        // so bind receives parent as root and its lookups still succeed because they search
        // descendants; with false, parent only supplies layout parameters for the new root.
        return bind(inflater.inflate(R.layout.anime_details, parent, attachToParent));
    }

    /** Binds an inflated anime_details. */
    public static AnimeDetailsBinding bind(View root) {
        // No type check is made on root, so any view tree holding these ids can be bound.
        return new AnimeDetailsBinding(null, root);
    }
}
