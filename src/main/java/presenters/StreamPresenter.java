/*
 * Gives the player what it needs to start an episode once a hosted link has been resolved into
 * qualities. StreamPresenter holds the player's context, the session, a CastHelper and the
 * castName that every callback reads. StreamPresenterCallback is a CastHelper.QualityCallback that
 * carries the episode's values captured when the link was picked. When qualities arrive, it builds
 * a PlaybackRecord from those values, the item's current fields and the first quality's url, then
 * passes the record to the player activity. The context must be that player activity for the final
 * cast to work.
 */
package presenters;

import android.content.Context;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import b9.CastHelper;
import df.AppSession;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;

/**
 * Plays the stream links of an episode picked in the player (StreamSelectListener kind 1): the
 * player's context, its settings, the resolver of hosted links and the cast name shown.
 */
public class StreamPresenter {

    public final Context context;
    public final AppSession session;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public CastHelper castHelper;

    /** The name of the title's last cast member. */
    public String castName;

    public StreamPresenter(Context context, AppSession session) {
        this.context = context;
        this.session = session;
    }

    /**
     * Plays the first quality a hosted episode link resolved to in the player (the context), with
     * the episode's values taken when the link was picked.
     */
    public static class StreamPresenterCallback implements CastHelper.QualityCallback {

        /**
         * Each value below is fixed when the callback is built, so a record made later still
         * describes the episode picked then.
         */
        public final StreamPresenter presenter;
        public final MediaItem2 item;
        public final String link;
        public final String title;
        public final String poster;
        public final Integer sourceId;
        public final String showName;
        public final String episodeNum;
        public final String seasonNumber;
        public final String name;
        public final String seasonName;
        public final String episodeNumber;
        public final int episodeIndex;
        public final String overview;
        public final Integer tmdbId;
        public final Integer tvdbId;
        public final float voteAverage;
        public final String server;
        public final String label;
        public final int position;

        public StreamPresenterCallback(StreamPresenter presenter, MediaItem2 item, String link, String title,
                String poster, Integer sourceId, String showName, String episodeNum, String seasonNumber,
                String name, String seasonName, String episodeNumber, int episodeIndex, String overview,
                Integer tmdbId, Integer tvdbId, float voteAverage, String server, String label, int position) {
            this.presenter = presenter;
            this.item = item;
            this.link = link;
            this.title = title;
            this.poster = poster;
            this.sourceId = sourceId;
            this.showName = showName;
            this.episodeNum = episodeNum;
            this.seasonNumber = seasonNumber;
            this.name = name;
            this.seasonName = seasonName;
            this.episodeNumber = episodeNumber;
            this.episodeIndex = episodeIndex;
            this.overview = overview;
            this.tmdbId = tmdbId;
            this.tvdbId = tvdbId;
            this.voteAverage = voteAverage;
            this.server = server;
            this.label = label;
            this.position = position;
        }

        /**
         * Expects at least one quality: only the first is played, and get(0) on an empty list
         * throws IndexOutOfBoundsException. The multiple flag does not change the result.
         */
        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            // Backdrop, title and runtime are read from item, and castName from the presenter,
            // when the qualities arrive, not when the link was picked. The cast throws
            // ClassCastException unless context is the player activity.
            PlaybackRecord record = PlaybackRecord.create(item.getId(), null, link, "1", title,
                    qualities.get(0).url, poster, null, sourceId, showName, episodeNum, seasonNumber, name,
                    seasonName, null, episodeNumber, item.getBackdrop(), episodeIndex, item.getTitle(), overview,
                    tmdbId, tvdbId, presenter.castName, item.getRuntime(), voteAverage, server, label, position);
            ((EasyPlexMainPlayer) presenter.context).playRecordWithType(record);
        }
    }
}
