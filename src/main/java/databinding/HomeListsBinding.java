/*
 * Gives typed access to the buttons of the home's lists layout. FragmentHomeBinding calls bind
 * with the included layout's root. bind casts that root and runs the constructor, which looks up
 * each button once by id. Every lookup searches only the descendants of this root, so a view with
 * the same id elsewhere in fragment_home is never picked up here. Fields are public and final:
 * callers read them directly and cannot reassign them, though the views themselves stay mutable.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvevik.app.R;

/**
 * View binding of the home's row of "see all" lists, the upcoming titles and the suggestion, and
 * of its row of configured links (home_lists).
 */
public final class HomeListsBinding {

    /**
     * The included layout's root; every button below is looked up among its descendants.
     */
    public final LinearLayout rootView;
    public final Button buttonNewThisWeek;
    public final Button buttonPopularSeries;
    public final Button buttonPopularMovies;
    public final Button buttonTrending;
    public final Button buttonLatestSeries;
    public final Button buttonNewReleases;
    public final Button buttonLatestAnimes;
    public final Button buttonPicks;
    public final Button buttonRecommended;
    public final Button buttonTopTen;
    public final Button buttonLatestEpisodes;
    public final Button buttonAnimeEpisodes;
    public final Button buttonLiveChannels;
    public final Button buttonCasters;
    public final Button buttonUpcoming;
    public final Button buttonSuggest;
    public final Button buttonWebsite;
    public final Button buttonAlternateWebsite;
    public final Button buttonLink;
    public final Button buttonNews;
    public final Button buttonAnimesLink;
    public final Button buttonChoiceLink;
    public final Button buttonSectionLink;

    /**
     * The constructor is private, so bind is the only way to create this binding; it takes an
     * already inflated view and never inflates anything itself.
     */
    private HomeListsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup returns null when the layout has no view with that id. Because the fields
        // are final, such a field then stays null for the binding's lifetime.
        this.buttonNewThisWeek = rootView.findViewById(R.id.button_new_this_week);
        this.buttonPopularSeries = rootView.findViewById(R.id.button_popular_series);
        this.buttonPopularMovies = rootView.findViewById(R.id.button_popular_movies);
        this.buttonTrending = rootView.findViewById(R.id.button_trending);
        this.buttonLatestSeries = rootView.findViewById(R.id.button_latest_series);
        this.buttonNewReleases = rootView.findViewById(R.id.button_new_releases);
        this.buttonLatestAnimes = rootView.findViewById(R.id.button_latest_animes);
        this.buttonPicks = rootView.findViewById(R.id.button_picks);
        this.buttonRecommended = rootView.findViewById(R.id.button_recommended);
        this.buttonTopTen = rootView.findViewById(R.id.button_top_ten);
        this.buttonLatestEpisodes = rootView.findViewById(R.id.button_latest_episodes);
        this.buttonAnimeEpisodes = rootView.findViewById(R.id.button_anime_episodes);
        this.buttonLiveChannels = rootView.findViewById(R.id.button_live_channels);
        this.buttonCasters = rootView.findViewById(R.id.button_casters);
        this.buttonUpcoming = rootView.findViewById(R.id.button_upcoming);
        this.buttonSuggest = rootView.findViewById(R.id.button_suggest);
        this.buttonWebsite = rootView.findViewById(R.id.button_website);
        this.buttonAlternateWebsite = rootView.findViewById(R.id.button_alternate_website);
        this.buttonLink = rootView.findViewById(R.id.button_link);
        this.buttonNews = rootView.findViewById(R.id.button_news);
        this.buttonAnimesLink = rootView.findViewById(R.id.button_animes_link);
        this.buttonChoiceLink = rootView.findViewById(R.id.button_choice_link);
        this.buttonSectionLink = rootView.findViewById(R.id.button_section_link);
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated home_lists. */
    public static HomeListsBinding bind(View root) {
        // Throws ClassCastException if the include's root is not a LinearLayout, and
        // NullPointerException in the constructor if root is null.
        return new HomeListsBinding((LinearLayout) root);
    }
}
