/*
 * Gathers the views of the player layout into final fields once, at construction, so the player
 * screen reaches the video surface, the control bar, the up-next panel and the sources panel
 * without repeated lookups. The control bar is a nested layout with its own binding, built first
 * so that its sources button can also be exposed here. Only inflate creates an instance and there
 * is no bind for an existing tree, so each binding works on a tree it inflated itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.galvevik.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of the in-app player (player_activity): the video, the control bar, the
 * up-next panel and the sources panel (servers, seasons, episodes and genre lists).
 */
public final class PlayerActivityBinding {

    public final FrameLayout rootView;
    public final PlayerView playerView;
    public final View playerOverlay;
    /**
     * Binding of the nested control bar; it also holds the player controller whose title the bar
     * shows.
     */
    public final PlayerControlsBinding controllerHolder;
    /**
     * The same view object as controllerHolder.sourcesButton, not a separate view of this layout.
     */
    public final ImageButton sourcesButton;
    public final ProgressBar loadingIndicator;
    public final LinearLayout upNextPanel;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView upNextText;
    public final TextView titleText;
    public final TextView episodeText;
    public final TextView infoText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView castText;
    public final LinearLayout sourcesLayout;
    public final ImageButton sourcesClose;
    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView serverRecycler;
    public final RecyclerView episodesRecycler;
    public final RecyclerView seasonsRecyclerView;
    public final SmartMaterialSpinner genreSpinner;
    public final RecyclerView recyclerView;

    private PlayerActivityBinding(FrameLayout root) {
        rootView = root;
        playerView = root.findViewById(R.id.player_view);
        playerOverlay = root.findViewById(R.id.player_overlay);
        // The control bar is found by its own id and bound as a separate tree; if that id is
        // absent, bind receives null and its first findViewById call throws NullPointerException.
        controllerHolder = PlayerControlsBinding.bind(root.findViewById(R.id.player_controls));
        // Must come after controllerHolder is assigned, because it reads that field.
        sourcesButton = controllerHolder.sourcesButton;
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        upNextPanel = root.findViewById(R.id.up_next_panel);
        backdropImage = root.findViewById(R.id.backdrop_image);
        posterImage = root.findViewById(R.id.poster_image);
        upNextText = root.findViewById(R.id.up_next_text);
        titleText = root.findViewById(R.id.title_text);
        episodeText = root.findViewById(R.id.episode_text);
        infoText = root.findViewById(R.id.info_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        castText = root.findViewById(R.id.cast_text);
        sourcesLayout = root.findViewById(R.id.sources_layout);
        sourcesClose = root.findViewById(R.id.sources_close);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        serverRecycler = root.findViewById(R.id.server_recycler);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        seasonsRecyclerView = root.findViewById(R.id.seasons_recycler_view);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates player_activity. */
    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no layout parameters from one; the root must
        // be a FrameLayout, or the cast throws ClassCastException.
        return new PlayerActivityBinding((FrameLayout) inflater.inflate(R.layout.player_activity, null, false));
    }
}
