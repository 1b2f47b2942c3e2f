/*
 * Starts the main player for a movie stream chosen from a list of quality options. The constructor
 * captures the quality list, the index into it and the metadata to record. onClick takes the URL
 * of the QualityOption at that index and builds a PlaybackRecord from it, the captured values, and
 * the movie's own id, flag, label and extra. It stores the record on the PlayerOptionsAdapter
 * reached through parent.this$1.this$0, launches EasyPlexMainPlayer with the record and the movie,
 * and hides the dialog.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;

public final class MoviePlayClickListener implements View.OnClickListener {
    /**
     * Only its this$1 is used, to reach the PlayerOptionsHolder and from there its adapter.
     */
    public final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback parent;

    public final MediaItem2 movie;

    public final String language;

    public final String quality;

    public final String server;

    /**
     * Raw list whose elements are cast to QualityOption in onClick; an element of any other type
     * throws ClassCastException.
     */
    public final ArrayList links;

    /**
     * Selects the QualityOption in links; with linkIndex 1, the second option's url becomes the
     * record's link.
     */
    public final int linkIndex;

    public final String subtitle;

    public final Integer year;

    public final String title;

    public final String posterPath;

    public final String mediaKey;

    public final String overview;

    public final String backdropPath;

    public final String genre;

    public final int runtime;

    public final String context;

    public final Integer season;

    public final Integer episode;

    public final float progress;

    public final String url;

    public final String referer;

    public final int position;

    public final Dialog dialog;

    public MoviePlayClickListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback parent, MediaItem2 movie, String language, String quality, String server, ArrayList links, int linkIndex, String subtitle, Integer year, String title, String posterPath, String mediaKey, String overview, String backdropPath, String genre, int runtime, String context, Integer season, Integer episode, float progress, String url, String referer, int position, Dialog dialog) {
        this.parent = parent;
        this.movie = movie;
        this.language = language;
        this.quality = quality;
        this.server = server;
        this.links = links;
        this.linkIndex = linkIndex;
        this.subtitle = subtitle;
        this.year = year;
        this.title = title;
        this.posterPath = posterPath;
        this.mediaKey = mediaKey;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.genre = genre;
        this.runtime = runtime;
        this.context = context;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.url = url;
        this.referer = referer;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String language = this.language;
        String quality = this.quality;
        String server = this.server;
        String subtitle = this.subtitle;
        Integer year = this.year;
        String title = this.title;
        String posterPath = this.posterPath;
        String mediaKey = this.mediaKey;
        String overview = this.overview;
        String backdropPath = this.backdropPath;
        String genre = this.genre;
        int runtime = this.runtime;
        String context = this.context;
        float progress = this.progress;
        String url = this.url;
        String referer = this.referer;
        int position = this.position;
        PlayerOptionsAdapter.PlayerOptionsHolder holder = this.parent.this$1;
        // adapter here and owner below are both holder.this$0, so the record written through one
        // is the same record read through the other for the intent extra.
        PlayerOptionsAdapter adapter = holder.this$0;
        MediaItem2 movie = this.movie;
        String id = movie.getId();
        String link = ((QualityOption) this.links.get(this.linkIndex)).url;
        Integer playbackFlag = movie.getPlaybackFlag();
        String playbackLabel = movie.getPlaybackLabel();
        // season and episode are unboxed to int, so a null Integer in either throws
        // NullPointerException before any record is built.
        int season = this.season;
        int episode = this.episode;
        PlayerOptionsAdapter owner = holder.this$0;
        // link comes from the chosen QualityOption, while the captured url and referer are passed
        // separately near the end; both end up in the record.
        adapter.mediaRecord = PlaybackRecord.create(id, null, language, quality, server, link, subtitle, null, year, title, posterPath, mediaKey, overview, backdropPath, null, genre, playbackFlag, runtime, playbackLabel, context, season, episode, owner.playbackExtra, movie.getPlaybackExtra(), progress, url, referer, position);
        Intent intent = new Intent(owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.mediaRecord);
        intent.putExtra("movie", movie);
        owner.context.startActivity(intent);
        this.dialog.hide();
    }
}
