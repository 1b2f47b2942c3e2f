package app.episodes;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.MediaItem2;
import quality.QualityOption;

/**
 * The in-app player row of a title's player chooser: a link of the title's first episode, or a
 * quality picked for it, plays in the in-app player, and the chooser hides. The callers pass the episode's details too; the record is made from the title.
 */
public final class EasyPlexClickListener implements View.OnClickListener {

    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;
    public final MediaItem2 media;
    public final String url;
    public final String label;
    public final int index;
    public final Dialog dialog;

    private EasyPlexClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 media, String url,
            String label, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.url = url;
        this.label = label;
        this.index = index;
        this.dialog = dialog;
    }

    private static String link(MediaItem2 media, int which) {
        return media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink();
    }

    /** The link at which of the first episode, from the episode player chooser (PlayerChoiceListener). */
    public EasyPlexClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 media, String server,
            String title, int which, String stillPath, Integer episodeCode, String seasonNumber, String episodeIdText,
            String seasonId, String episodeName, String currentSeason, String episodeId, int streamType,
            String posterPath, Integer skipStart, Integer skipEnd, float voteAverage, Dialog dialog) {
        this(holder, media, link(media, which), server, which, dialog);
    }

    /** The link at which of the first episode, from the link list (QualityDialogClickListener). */
    public EasyPlexClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 media, int which,
            String title, String overview, Integer episodeId, String seasonNumber, String episodeNumber,
            String seasonId, String episodeName, String currentSeason, String episodeText, String backdrop,
            Integer duration, Integer year, float rating, Dialog dialog) {
        this(holder, media, link(media, which), null, which, dialog);
    }

    /** The quality at position picked from a resolved link (QualityChoiceListener). */
    public EasyPlexClickListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback,
            MediaItem2 media, ArrayList qualities, int position, int which, Dialog dialog) {
        this(callback.holder, media, ((QualityOption) qualities.get(position)).url,
                ((QualityOption) qualities.get(position)).label, which, dialog);
    }

    /** The quality at position picked from a resolved link (StreamChoiceListener). */
    public EasyPlexClickListener(PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback callback,
            MediaItem2 media, String streamUrl, String referer, String title, ArrayList qualities, int position,
            String subtitle, Integer season, String episodeTitle, String poster, String backdrop, String overview,
            String genre, String year, int duration, String rating, Integer seasonNumber, Integer episodeNumber,
            float score, String trailer, String tag, int progress, Dialog dialog) {
        this(callback.holder, media, ((QualityOption) qualities.get(position)).url,
                ((QualityOption) qualities.get(position)).label, position, dialog);
    }

    @Override
    public void onClick(View view) {
        PlayerOptionsAdapter.PlayerOptionsHolder.startPlayer(holder, media, url, label, index);
        dialog.hide();
    }
}
