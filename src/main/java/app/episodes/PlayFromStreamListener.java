/*
 * Builds a playback record from stored episode and media details and opens the player activity
 * with it. The constructor only stores the values. onClick builds the record with
 * PlaybackRecord.create and stores it in the owning PlayerOptionsAdapter's mediaModel. It then
 * puts the record and the media item into an Intent for EasyPlexMainPlayer, starts that activity
 * and hides the dialog.
 */
package app.episodes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.PlayerOptionsAdapter.PlayerOptionsHolder;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;

public final class PlayFromStreamListener implements View.OnClickListener {

    public final MediaItem2 movie;
    public final String title;
    public final String referer;
    /**
     * The list of QualityOption entries. Only the first entry is read, so the list must not be
     * empty.
     */
    public final ArrayList sources;
    public final String backdrop;
    public final String posterUrl;
    public final String subtitle;
    public final int duration;
    public final String rating;
    public final Integer seasonNumber;
    /**
     * Boxed values that onClick unboxes to int, so a null seasonNumber or episodeNumber throws
     * NullPointerException on click.
     */
    public final Integer episodeNumber;
    public final String year;
    public final String tag;
    public final String episodeTitle;
    public final int position;
    public final Dialog dialog;
    /**
     * Passed to the record separately from seasonNumber, in its own argument slot.
     */
    public final Integer season;
    public final String url;
    public final String genre;
    public final String overview;
    public final float score;
    public final String trailer;
    public final PlayerOptionsHolder.PlayerOptionsHolderItem host;

    public PlayFromStreamListener(
            final PlayerOptionsHolder.PlayerOptionsHolderItem holderItem, final MediaItem2 mov, final String url, final String referer, final String title, final ArrayList qualities, final String subtitle,
            final Integer season, final String episodeTitle, final String posterUrl, final String backdrop, final String overview, final String genre, final String year, int duration, final String rating, Integer seasonNumber,
            Integer episodeNumber, float score, final String trailer, final String tag, int position, final Dialog streamDialog) {

        this.host = holderItem;
        this.movie = mov;
        this.url = url;
        this.referer = referer;
        this.title = title;
        this.sources = qualities;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.score = score;
        this.trailer = trailer;
        this.tag = tag;
        this.position = position;
        this.dialog = streamDialog;

    }

    @Override
    public final void onClick(View view) {
        PlayerOptionsHolder holder = host.optionsHolder;
        PlayerOptionsAdapter localhost = holder.outer;

        String hash = movie.getId();
        // The sixth argument of the record is the url of the first QualityOption. With an empty
        // list, get(0) throws before anything else happens.
        String type = ((QualityOption) sources.get(0)).url;
        Integer premium = movie.getPremium();
        String mediaTitle = movie.getTitle();
        int seasonValue = seasonNumber;
        int episodeValue = episodeNumber;
        // The record lives on the shared adapter rather than in this listener, so a later click on
        // any row replaces it. The intent extra below reads it back from there.
        localhost.mediaModel = PlaybackRecord.create(hash, null, url, referer, title, type, subtitle, null, season, episodeTitle, posterUrl, backdrop, overview, genre, null, year, premium, duration, mediaTitle, rating, seasonValue, episodeValue, localhost.mediaExtra, movie.getMediaType(), score, trailer, tag, position);
        Intent mediaIntent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        PlayerOptionsAdapter eventListener = host.optionsHolder.outer;
        // The record and the media item travel under the keys "easyplex_media_key" and "movie".
        // The receiving activity must read them under these same keys.
        mediaIntent.putExtra("easyplex_media_key", eventListener.mediaModel);
        mediaIntent.putExtra("movie", movie);
        host.optionsHolder.outer.context.startActivity(mediaIntent);
        // The dialog is hidden only after startActivity returns.
        dialog.hide();

    }
}
