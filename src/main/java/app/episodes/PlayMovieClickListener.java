/*
 * Click handler for a player option that starts in-app playback of a movie at a chosen quality.
 * The constructor captures the resolved quality list, the chosen link index, the episode metadata
 * and the dialog. onClick reads the stream details from the first episode of the movie's first
 * season and builds a playback record. It stores the record on the enclosing adapter, launches the
 * player activity with the record and the movie, and hides the dialog.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import episodes.StreamLink;

import media.MediaItem2;

import playback.PlaybackRecord;

import quality.QualityOption;

import items.SeasonItem;

import java.util.ArrayList;
import java.util.List;

public final class PlayMovieClickListener implements View.OnClickListener {
    /**
     * Its view holder leads to the adapter that owns the shared playback record, the cast name and
     * the context.
     */
    public final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback;
    public final MediaItem2 movie;
    public final int index;
    public final String type;
    public final String episodeTitle;
    /**
     * Resolved quality options. sourceIndex picks the one whose url is played, while index picks
     * the episode stream link that supplies the server, stream type and DRM data.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String episodeOverview;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String episodeNumber;
    public final String episodeSeasonNumber;
    public final String episodeName;
    public final String seasonLabel;
    public final String episodeNumberTv;
    public final String backdropPath;
    /**
     * Duration and year are boxed here and unboxed in onClick, so a null value throws
     * NullPointerException there.
     */
    public final Integer playerduration1;
    public final Integer playeryear2;
    public final float playerRating;
    public final Dialog dialog;

    public PlayMovieClickListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback, MediaItem2 movie,
            int index, String type, String episodeTitle, ArrayList sources, int sourceIndex, String episodeOverview,
            Integer episodeId, String seasonNumber, String episodeNumber, String episodeSeasonNumber,
            String episodeName, String seasonLabel, String episodeNumberTv, String backdropPath,
            Integer playerduration1, Integer playeryear2, float playerRating, Dialog dialog) {
        this.callback = callback;
        this.movie = movie;
        this.index = index;
        this.type = type;
        this.episodeTitle = episodeTitle;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.episodeOverview = episodeOverview;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeSeasonNumber = episodeSeasonNumber;
        this.episodeName = episodeName;
        this.seasonLabel = seasonLabel;
        this.episodeNumberTv = episodeNumberTv;
        this.backdropPath = backdropPath;
        this.playerduration1 = playerduration1;
        this.playeryear2 = playeryear2;
        this.playerRating = playerRating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerOptionsAdapter.PlayerOptionsHolder holder = callback.holder;
        PlayerOptionsAdapter outer = holder.outer;
        MediaItem2 movie = this.movie;
        String id = movie.getId();
        // Links always come from season 0, episode 0, so the movie needs at least one season
        // holding an episode, and index must lie inside that link list.
        List<StreamLink> links = ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks();
        int index = this.index;
        String server = links.get(index).getServer();
        // The url played comes from the chosen quality option, not from the stream link's own
        // address.
        String url = ((QualityOption) sources.get(sourceIndex)).url;
        String tmdbId = movie.getTmdbId();
        int streamType = ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getStreamType();
        String imdbId = movie.getImdbId();
        int duration = this.playerduration1;
        int year = this.playeryear2;
        // The record is kept on the adapter as well as sent in the intent, so the adapter holds
        // the last started playback. Nulls fill the slots this path has no data for, and the cast
        // name is whatever the adapter last stored.
        outer.playbackRecord = PlaybackRecord.create(id, null, server, type, episodeTitle, url, episodeOverview, null,
                episodeId, seasonNumber, episodeNumber, episodeSeasonNumber, episodeName, seasonLabel, null,
                episodeNumberTv, tmdbId, streamType, imdbId, backdropPath, duration, year, outer.castName,
                movie.getTitle(), playerRating,
                ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getDrmUuid(),
                ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getDrmLicenseUri(),
                ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getDrm());
        // The adapter's context starts the player, and the record and the movie travel as extras
        // under fixed keys.
        Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", outer.playbackRecord);
        intent.putExtra("movie", movie);
        outer.context.startActivity(intent);
        // hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }
}
