/*
 * Starts the main player for a series stream picked in the player-options dialog. The constructor
 * captures the chosen language, server, link index, quality and the title metadata. onClick takes
 * the link at that index from the first episode of the first season of the movie and builds a
 * PlaybackRecord from it and the captured values. It stores the record on the owning
 * PlayerOptionsAdapter, launches EasyPlexMainPlayer with the record and the movie as extras, and
 * hides the dialog.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import episodes.StreamLink;

import java.util.List;

import media.MediaItem2;
import playback.PlaybackRecord;
import items.SeasonItem;

public final class EpisodePlayClickListener implements View.OnClickListener {
    /**
     * Its this$0 is the PlayerOptionsAdapter whose context starts the player and whose mediaRecord
     * field receives the new record.
     */
    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;

    public final MediaItem2 movie;

    public final String language;

    public final String server;

    /**
     * Index into the link list of the first episode of the first season; it must be below that
     * list's size or get throws IndexOutOfBoundsException.
     */
    public final int linkIndex;

    public final String quality;

    public final Integer season;

    public final String title;

    public final String posterPath;

    public final String overview;

    public final String backdropPath;

    public final String genre;

    public final String runtime;

    public final int episode;

    public final String context;

    public final Integer year;

    public final Integer rating;

    public final float ratingScore;

    public final Dialog dialog;

    public EpisodePlayClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 movie, String language, String server, int linkIndex, String quality, Integer season, String title, String posterPath, String overview, String backdropPath, String genre, String runtime, int episode, String context, Integer year, Integer rating, float ratingScore, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.language = language;
        this.server = server;
        this.linkIndex = linkIndex;
        this.quality = quality;
        this.season = season;
        this.title = title;
        this.posterPath = posterPath;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.genre = genre;
        this.runtime = runtime;
        this.episode = episode;
        this.context = context;
        this.year = year;
        this.rating = rating;
        this.ratingScore = ratingScore;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String language = this.language;
        String server = this.server;
        String quality = this.quality;
        Integer season = this.season;
        String title = this.title;
        String posterPath = this.posterPath;
        String overview = this.overview;
        String backdropPath = this.backdropPath;
        String genre = this.genre;
        String runtime = this.runtime;
        int episode = this.episode;
        String context = this.context;
        float ratingScore = this.ratingScore;
        PlayerOptionsAdapter.PlayerOptionsHolder holder = this.holder;
        MediaItem2 movie = this.movie;
        String id = movie.getId();
        // Only season 0 and episode 0 are read, so the movie needs at least one season holding at
        // least one episode; later seasons and episodes play no part here.
        List<StreamLink> links = ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks();
        int linkIndex = this.linkIndex;
        String link = links.get(linkIndex).getLink();
        Integer playbackFlag = movie.getPlaybackFlag();
        String playbackLabel = movie.getPlaybackLabel();
        // Unboxing the Integer fields year and rating throws NullPointerException if either was
        // passed to the constructor as null.
        int year = this.year;
        int rating = this.rating;
        PlayerOptionsAdapter adapter = holder.this$0;
        // The record is written to adapter.mediaRecord before the intent is built, because the
        // extra added below reads that field back. The last three arguments walk the same path
        // again to the StreamLink at linkIndex, taking its playback URL, referer and position.
        adapter.mediaRecord = PlaybackRecord.create(id, null, language, "1", server, link, quality, null, season, title, posterPath, overview, backdropPath, genre, null, runtime, playbackFlag, episode, playbackLabel, context, year, rating, adapter.playbackExtra, movie.getPlaybackExtra(), ratingScore, ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(linkIndex)).getPlaybackUrl(), ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(linkIndex)).getPlaybackReferer(), ((StreamLink) ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(linkIndex)).getPlaybackPosition());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaRecord);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
        // The dialog is hidden, not dismissed, and only after startActivity has been called.
        this.dialog.hide();
    }
}
