/*
 * Acts on the quality the user picked from a dialog list. If a connected cast session was
 * supplied, it casts the first episode of the first season using the picked quality's URL.
 * Otherwise, when the player-chooser setting is 1, it opens a bottom dialog with several player
 * buttons, each wired to its own listener. For any other setting value it builds a PlaybackRecord,
 * stores it on the adapter and starts EasyPlexMainPlayer directly.
 */
package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.PlayerOptionsAdapter.PlayerOptionsHolder;
import media.MediaItem2;
import episodes.Episode;
import playback.PlaybackRecord;
import quality.QualityOption;
import items.SeasonItem;
import app.ui.callbacks2.DialogOptionClickListener;
import app.ui.callbacks2.DismissClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final CastSession castSession;
    public final MediaItem2 movie;
    public final ArrayList sources;
    public final String url;
    public final String referer;
    public final String title;
    /**
     * This stored index is separate from the clickedIndex that onClick receives. Direct play and
     * the easyplexPlayer button use the stored index, while casting and the other chooser buttons
     * use clickedIndex. Example: with index 0 and the user tapping item 2, casting uses quality 2
     * but direct play uses quality 0.
     */
    public final int index;
    public final String subtitle;
    public final Integer season;
    public final String episodeTitle;
    public final String posterUrl;
    public final String backdrop;
    public final String overview;
    public final String genre;
    public final String year;
    public final int duration;
    public final String rating;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float score;
    public final String trailer;
    public final String tag;
    public final int position;
    /**
     * The holder item links to the PlayerOptionsHolder and, through its outer field, to the
     * adapter that holds the context, settings and mediaModel.
     */
    public final PlayerOptionsHolder.PlayerOptionsHolderItem host;

    public StreamChoiceListener(
            final PlayerOptionsHolder.PlayerOptionsHolderItem holderItem,
            final CastSession castSessionRef,
            final MediaItem2 mov,
            final ArrayList qualities,
            final String url,
            final String referer,
            final String title,
            int index,
            final String subtitle,
            final Integer season,
            final String episodeTitle,
            final String posterUrl,
            final String backdrop,
            final String overview,
            final String genre,
            final String year,
            int duration,
            final String rating,
            final Integer seasonNumber,
            final Integer episodeNumber,
            float score,
            final String trailer,
            final String tag,
            int position) {

        this.host = holderItem;
        this.castSession = castSessionRef;
        this.movie = mov;
        this.sources = qualities;
        this.url = url;
        this.referer = referer;
        this.title = title;
        this.index = index;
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
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int clickedIndex) {
        MediaItem2 localMovie = movie;
        ArrayList availableQualities = sources;
        String streamUrl = url;
        String refererUrl = referer;
        String movieTitle = title;
        int qualityIndex = index;
        String subtitleUrl = subtitle;
        Integer localSeason = season;
        String localEpisodeTitle = episodeTitle;

        String poster = posterUrl;
        String backdropUrl = backdrop;
        String synopsis = overview;
        String genreTag = genre;
        String movieYear = year;
        int movieDuration = duration;
        String ratingText = rating;
        Integer currentSeasonNumber = seasonNumber;
        Integer currentEpisodeNumber = episodeNumber;
        float userScore = score;
        String trailerUrl = trailer;
        String monetizationTag = tag;
        int saveProgress = position;

        PlayerOptionsHolder.PlayerOptionsHolderItem holder = host;
        PlayerOptionsHolder playerOptionsHolder = holder.optionsHolder;

        // A null session, or one that is not connected, falls through to local playback.
        if (this.castSession != null && this.castSession.isConnected()) {
            // Cast the first episode of the first season with the chosen quality
            Episode mediaItem = (Episode) ((SeasonItem) localMovie.getSeasons().get(0)).getEpisodes().get(0);
            // The cast URL comes from the tapped item, so clickedIndex must be a valid position in
            // the quality list.
            String trackLink = ((QualityOption) availableQualities.get(clickedIndex)).url;
            CastSession session = this.castSession;
            playerOptionsHolder.startCasting(mediaItem, session, trackLink, localMovie);
        } else {
            PlayerOptionsAdapter eventListener = playerOptionsHolder.outer;
            // Only a setting of exactly 1 shows the chooser. Zero or any other value goes straight
            // to the built-in player.
            boolean minimizedPrefs = eventListener.appSession.getSettings().getPlayerChooserEnabled() == 1;
            if (minimizedPrefs) {
                // Let the user choose the player for the stream
                PlayerOptionsAdapter adapter = playerOptionsHolder.outer;
                Dialog periscopeDialog = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(periscopeDialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.r0_2.j(periscopeDialog, layoutParams);
                // Bottom gravity with MATCH_PARENT in both directions. These params take effect
                // only once setAttributes applies them to the window after show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcButton = periscopeDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = periscopeDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexButton = periscopeDialog.findViewById(R.id.easyplexPlayer);

                LinearLayout webCastButton = periscopeDialog.findViewById(R.id.webCast);

                // The vlc, mxPlayer and webCast buttons each receive the holder, quality list,
                // tapped index, media and dialog. The easyplexPlayer button instead receives every
                // stored detail plus the stored index, mirroring the direct-play path.
                vlcButton.setOnClickListener(new PlayerChooserClickListener(holder, availableQualities, clickedIndex, localMovie, periscopeDialog, 4));
                mxPlayerButton.setOnClickListener(new VideoPlayerClickListener(holder, availableQualities, clickedIndex, localMovie, periscopeDialog, 5));
                webCastButton.setOnClickListener(new DialogOptionClickListener(holder, availableQualities, clickedIndex, localMovie, periscopeDialog, 3));
                easyPlexButton.setOnClickListener(new EasyPlexClickListener(holder, localMovie, streamUrl, refererUrl, movieTitle, availableQualities, qualityIndex, subtitleUrl, localSeason, localEpisodeTitle, poster, backdropUrl, synopsis, genreTag, movieYear, movieDuration, ratingText, currentSeasonNumber, currentEpisodeNumber, userScore, trailerUrl, monetizationTag, saveProgress, periscopeDialog));
                periscopeDialog.show();
                periscopeDialog.getWindow().setAttributes(layoutParams);
                // The close button is wired only after the first show(). show() and setAttributes
                // are then called again on the same dialog.
                periscopeDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(periscopeDialog, 7));
                periscopeDialog.show();
                periscopeDialog.getWindow().setAttributes(layoutParams);

            } else {
                PlayerOptionsAdapter hostAdapter = playerOptionsHolder.outer;
                // This builds the same record as PlayFromStreamListener, except that the quality
                // URL comes from the stored index rather than position 0. The clickedIndex
                // argument is not used on this path.
                hostAdapter.mediaModel = PlaybackRecord.create(localMovie.getId(), null, streamUrl, refererUrl, movieTitle, ((QualityOption) availableQualities.get(qualityIndex)).url, subtitleUrl, null, localSeason, localEpisodeTitle, poster, backdropUrl, synopsis, genreTag, null, movieYear, localMovie.getPremium(), movieDuration, localMovie.getTitle(), ratingText, currentSeasonNumber, currentEpisodeNumber, hostAdapter.mediaExtra, localMovie.getMediaType(), userScore, trailerUrl, monetizationTag, saveProgress);
                Intent mediaIntent = new Intent(hostAdapter.context, EasyPlexMainPlayer.class);
                // The record is stored on the adapter first and read back for the extra, so it
                // replaces any record that an earlier click left there.
                mediaIntent.putExtra("easyplex_media_key", hostAdapter.mediaModel);
                mediaIntent.putExtra("movie", localMovie);
                hostAdapter.context.startActivity(mediaIntent);
            }
        }
    }
}
