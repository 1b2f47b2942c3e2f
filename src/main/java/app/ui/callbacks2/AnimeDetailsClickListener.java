package app.ui.callbacks2;

import android.view.View;

import app.support.DialogFactory;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import episodes.Episode;

import items.SeasonItem;

import media.AnimeSummary;
import media.MediaItem2;

/**
 * A button of the anime screen; kind picks it. 0: play, the anime's first episode (of its first
 * season) goes the way a history entry resumes (RewardAdClickListener2 kind 0: premium, ads and
 * then the episode's servers). An anime without episodes shows the no-stream dialog.
 */
public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;

    public AnimeDetailsClickListener(int kind, AnimeDetailsActivity activity, MediaItem2 media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.getSeasons() == null || media.getSeasons().isEmpty()
                || media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()) {
            DialogFactory.showNoStreamDialog(activity);
            return;
        }
        SeasonItem season = media.getSeasons().get(0);
        Episode episode = season.getEpisodes().get(0);
        AnimeSummary summary = new AnimeSummary(String.valueOf(episode.getId()), String.valueOf(episode.getTmdbId()),
                media.getPosterPath(), media.getName(), media.getBackdropPath(), null);
        summary.mediaId = media.getId();
        summary.animeId = media.getId();
        summary.showName = media.getName();
        summary.episodeId = String.valueOf(episode.getId());
        summary.episodeName = episode.getName();
        summary.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        summary.seasonId = season.getId();
        summary.seasonNumber = season.getSeasonNumber();
        summary.mediaType = "anime";
        new RewardAdClickListener2(0, activity, media, summary).onClick(view);
    }
}
