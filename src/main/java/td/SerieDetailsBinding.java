/*
 * Gives typed access to every view of the series details screen through a data-binding base class.
 * All lookups happen inside the private constructor, which receives only the root FrameLayout; the
 * inflate overloads build the tree and pass it through bind to that constructor. Callers read the
 * public fields, several of which are typed as plain View, so any widget class under those ids
 * fits.
 */
package td;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.galvevik.app.R;

import items.SeasonItem;

/**
 * Binding of the series details layout (activity_serie_details): the header with its cover,
 * title, rating, views, dates, genres and overview; the action buttons; the resume row; the
 * seasons spinner with the episode list; the cast and related lists; the ad containers; and the
 * toolbar whose background fades in with scrolling.
 */
public final class SerieDetailsBinding extends ViewDataBinding {

    /**
     * Kept alongside the base class's own root reference; both point to the same FrameLayout.
     */
    public final FrameLayout rootView;
    public final NestedScrollView scrollView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView voteAverageText;
    public final TextView viewsText;
    public final TextView releaseDateText;
    public final TextView genresText;
    public final TextView overviewText;
    /**
     * Typed as View, so any widget class under these ids is accepted and only View methods are
     * available without a cast.
     */
    public final View playButton;
    public final View downloadButton;
    public final View trailerButton;
    public final View favoriteButton;
    public final ImageView favoriteIcon;
    public final View shareButton;
    public final View reportButton;
    public final View commentsButton;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final View resumeButton;
    public final LinearLayout seasonsInfoLayout;
    public final TextView seasonsCountText;
    /**
     * Only the SmartMaterialSpinner class is checked at runtime; the SeasonItem type argument is
     * erased, so the items set on it are not checked against it.
     */
    public final SmartMaterialSpinner<SeasonItem> seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView castRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final View adBannerLayout;
    public final FrameLayout adContainer;
    public final View adFrame;
    public final View adView;
    public final View appBarLayout;
    public final View toolbar;
    public final View header;
    public final ImageView backButton;
    public final TextView titleView;

    private SerieDetailsBinding(FrameLayout rootView) {
        // A null binding component and zero observed fields, so the base class sets up no data
        // observation for this binding.
        super(null, rootView, 0);
        this.rootView = rootView;
        // Lookups run from rootView downward; an id absent from the layout leaves its field null,
        // and a view whose class differs from the field's type throws ClassCastException while
        // constructing.
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.coverImage = rootView.findViewById(R.id.cover_image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.ratingBar = rootView.findViewById(R.id.serie_rating_bar);
        this.ratingText = rootView.findViewById(R.id.rating_text);
        this.voteAverageText = rootView.findViewById(R.id.vote_average_text);
        this.viewsText = rootView.findViewById(R.id.views_text);
        this.releaseDateText = rootView.findViewById(R.id.release_date_text);
        this.genresText = rootView.findViewById(R.id.genres_text);
        this.overviewText = rootView.findViewById(R.id.overview_text);
        // The field named playButton is looked up by the id rate_button.
        this.playButton = rootView.findViewById(R.id.rate_button);
        this.downloadButton = rootView.findViewById(R.id.download_button);
        this.trailerButton = rootView.findViewById(R.id.trailer_button);
        this.favoriteButton = rootView.findViewById(R.id.favorite_button);
        this.favoriteIcon = rootView.findViewById(R.id.favorite_icon);
        this.shareButton = rootView.findViewById(R.id.share_button);
        this.reportButton = rootView.findViewById(R.id.report_button);
        this.commentsButton = rootView.findViewById(R.id.comments_button);
        this.resumeLayout = rootView.findViewById(R.id.resume_layout);
        this.resumeTitle = rootView.findViewById(R.id.resume_title);
        this.resumeButton = rootView.findViewById(R.id.resume_button);
        this.seasonsInfoLayout = rootView.findViewById(R.id.seasons_info_layout);
        this.seasonsCountText = rootView.findViewById(R.id.seasons_count_text);
        this.seasonsSpinner = rootView.findViewById(R.id.seasons_spinner);
        this.recyclerViewEpisodes = rootView.findViewById(R.id.recycler_view_episodes);
        this.castRecyclerView = rootView.findViewById(R.id.cast_recycler_view);
        this.relatedRecyclerView = rootView.findViewById(R.id.related_recycler_view);
        this.adBannerLayout = rootView.findViewById(R.id.ad_banner_layout);
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.adFrame = rootView.findViewById(R.id.ad_frame);
        this.adView = rootView.findViewById(R.id.ad_view);
        this.appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.header = rootView.findViewById(R.id.header);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleView = rootView.findViewById(R.id.title_view);
    }

    /** Inflates activity_serie_details into parent (without attaching it unless asked) and binds it. */
    public static SerieDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout parameters; addView attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_serie_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Inflates activity_serie_details and binds it. */
    public static SerieDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ size attributes have nothing to apply to until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    /** Binds an inflated activity_serie_details. */
    public static SerieDetailsBinding bind(View root) {
        // Casting to FrameLayout fails with ClassCastException when the layout's root element is
        // another type.
        return new SerieDetailsBinding((FrameLayout) root);
    }
}
