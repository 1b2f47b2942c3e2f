/*
 * Handles a click on a stream choice in a dialog. The video at position in an episode's video list
 * is played through a UiUtils method, and the dialog is then hidden. One class serves four
 * callers, and type decides how first and second are cast: 0 takes an AdDialogHolder and an
 * Episode, 1 takes an AdDialogHolder and a MediaItem2, 2 takes a SerieLoadObserver and a
 * SeasonData, and any other value takes a PlayerFragment selection and a SeasonData.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;

import media.MediaItem2;
import player.PlayerFragment;
import app.support.UiUtils;
import seasons.SeasonData;
import items.SeasonItem;
import episodes.Episode;
import episodes.StreamLink;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * first and second have no fixed type, so a mismatch with type throws ClassCastException only
     * when the button is clicked.
     */
    public final Object first;

    public final Object second;
    /**
     * Index into an episode's getVideos list; it must lie inside that list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(Object first, Object second, int position, Dialog dialog, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;

        Dialog dialog = this.dialog;
        int position = this.position;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                EpisodesAdapter.AdDialogHolder adDialogHolder = (EpisodesAdapter.AdDialogHolder) first;
                Episode episode1 = (Episode) second;
                EpisodesAdapter outer = adDialogHolder.outer;
                // Plays the chosen video of the given episode, using the adapter's context and
                // session.
                UiUtils.playAnimeLink(outer.context, ((StreamLink) episode1.getVideos().get(position)).getLink(), episode1, outer.session);
                // hide only makes the dialog invisible, so the Dialog instance stays usable,
                // unlike dismiss.
                dialog.hide();
                break;
            }
            case 1: {
                EpisodesAdapter.AdDialogHolder adPlaceHolder = (EpisodesAdapter.AdDialogHolder) first;
                MediaItem2 anime = (MediaItem2) second;
                EpisodesAdapter animeEpisodes = adPlaceHolder.outer;
                // Uses the first episode of the first season, so the anime needs at least one
                // season holding at least one episode.
                UiUtils.playAnimeLink(animeEpisodes.context, ((StreamLink) ((Episode) ((SeasonItem) anime.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                        (Episode) ((SeasonItem) anime.getSeasons().get(0)).getEpisodes().get(0), animeEpisodes.session);
                dialog.hide();
                break;
            }
            case 2: {
                // Serie playback goes through the SerieDetailsActivity held by the observer, using
                // that activity's session.
                SerieLoadObserver shLoadObserver = (SerieLoadObserver) first;
                SeasonData seasonData = (SeasonData) second;
                for (Episode episode2 : seasonData.getEpisodes()) {
                    String link = ((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(position)).getLink();
                    SerieDetailsActivity serieDetailsActivity = shLoadObserver.activity;
                    UiUtils.playSerieLink(serieDetailsActivity, link, episode2, serieDetailsActivity.session);
                    dialog.hide();
                }

                break;
            }
            default: {
                PlayerFragment.RewardDialogCallbacks.Selection interactionListener = (PlayerFragment.RewardDialogCallbacks.Selection) first;
                SeasonData seasonData = (SeasonData) second;
                PlayerFragment.RewardDialogCallbacks castAdHolder = interactionListener.outer;
                // Context and session are reached through two outer references, from the selection
                // to its callbacks and then to the object that encloses them.
                UiUtils.playMediaLink(castAdHolder.outer.context, ((StreamLink) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(position)).getLink(),
                        (Episode) seasonData.getEpisodes().get(0), castAdHolder.outer.session);
                dialog.hide();
                break;
            }
        }
    }
}
