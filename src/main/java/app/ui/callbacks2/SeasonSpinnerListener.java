/*
 * Reacts to a season picked in a spinner on the anime details screen. It points the view model at
 * that season, builds a fresh episodes adapter for it and rewires the episode LiveData. The
 * listener keeps the last derived LiveData, so each new selection detaches the previous one before
 * observing the next.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import media.MediaItem2;
import items.SeasonItem;
import app.ui.observers.ObserverDispatch;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;
    public final MediaItem2 seasonSource;
    /**
     * Holds the LiveData from the previous selection; it stays null until the first season is
     * picked.
     */
    private LiveData seasonEpisodes;

    public SeasonSpinnerListener(AnimeDetailsActivity activity, MediaItem2 d) {
        this.activity = activity;
        this.seasonSource = d;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SeasonItem season = (SeasonItem) parent.getItemAtPosition(position);
        String seasonName = String.valueOf(season.getSeasonName());
        String seasonId = season.getSeasonId();
        String seasonTitleDetail = season.getTitleDetail();
        // The season id is stored in title before the switchMap below is built, so the new chain
        // starts from this season.
        activity.animeViewModel.title.setValue(seasonId);
        activity.serverSelector = new EpisodesAdapter(seasonSource.getId(), seasonId, String.valueOf(season.getSeasonNumber()), seasonTitleDetail, activity.preferences, activity.adConfig, activity.userSession, activity.episodeState, seasonSource.getName(), seasonSource.getPosterPath(), activity.settingsStore, activity, seasonSource.getBackdropPath(), seasonSource, activity.animeTitle, seasonSource.getExternalId());
        AnimeViewModel viewModel = activity.animeViewModel;
        // Without this removal, each selection would leave one more chain observing the activity.
        if (seasonEpisodes != null) {
            seasonEpisodes.removeObservers(activity);
        }
        seasonEpisodes = androidx.lifecycle.Transformations.switchMap(viewModel.title, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.f_2(viewModel, 2));
        seasonEpisodes.observe(activity, new ObserverDispatch(this, 14));
        activity.viewBinding.recyclerViewEpisodes.setAdapter(activity.serverSelector);
        activity.isAdLoading = true;
        activity.onSeasonChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
