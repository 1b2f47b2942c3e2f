/*
 * Rebuilds the episode list when a season is picked from the spinner. An integrity check runs
 * first, and a failed check finishes the task affinity. The listener then reads the selected
 * SeasonItem and builds a new SerieFragment adapter for that season from the series item and the
 * activity's shared state. It fills that adapter with the season's episodes and installs it on the
 * episode recycler view.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import media.MediaItem2;
import items.SeasonItem;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MediaItem2 episodeInfo;
    public final SerieDetailsActivity activity;

    public SeasonSelectedListener(SerieDetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.episodeInfo = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> par1, View par2, int pos, long id) {
        activity.seasonSelected = true;
        activity.checkIntegrity();
        if (!activity.integrityOk) {
            // There is no return after finishAffinity(), so the episode list below is still
            // rebuilt.
            activity.finishAffinity();
        }

        // The spinner's adapter must hold SeasonItem objects, or the cast throws.
        SeasonItem seasonItem = (SeasonItem) par1.getItemAtPosition(pos);
        String season = String.valueOf(seasonItem.getSeason());
        String nbrOfEpisode = seasonItem.getEpisodeCount();
        String seasonid = seasonItem.getSeasonId();

        // A fresh layout manager is set on every selection, along with the new adapter.
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        MediaItem2 item = episodeInfo;
        // A new SerieFragment is built for each selection and replaces the previous one in
        // playerHelper.
        activity.playerHelper = new SerieFragment(item.getId(), seasonid, season, nbrOfEpisode, activity.serieName, activity.seasonsCount, activity.settingsManager, activity.serieCover, item.getExternalId(), item.getPosterPath(), activity.mediaRepository, activity, item.getPremium(), activity.seasonData, activity.tokenManager, activity.serieId);
        // Episodes are assigned after construction and before the adapter is attached to the
        // recycler view.
        activity.playerHelper.episodes = seasonItem.getEpisodes();
        activity.playerHelper.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.playerHelper);
    }

    @Override
    public void onNothingSelected(AdapterView<?> par1) {
    }
}
