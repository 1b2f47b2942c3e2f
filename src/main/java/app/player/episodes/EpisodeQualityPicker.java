package app.player.episodes;

import java.util.ArrayList;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import app.player.adapters.EpisodeAdapter;
import b9.CastHelper;
import episodes.Episode;
import quality.QualityOption;

/**
 * The qualities a hosted link of an episode in the player's episode list resolved to: the first
 * plays in the player (the list of several is offered by StreamSelectListener kind 1).
 */
public final class EpisodeQualityPicker implements CastHelper.QualityCallback {

    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final Episode episode;

    public EpisodeQualityPicker(EpisodeAdapter.EpisodeViewHolder viewHolder, Episode episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        EasyPlexMainPlayer player = viewHolder.adapter.playerActivity;
        player.loadRecord(player.getPlayerController().episodeRecord(episode, qualities.get(0).url,
                player.getPlayerController().getCurrentServer()));
    }
}
