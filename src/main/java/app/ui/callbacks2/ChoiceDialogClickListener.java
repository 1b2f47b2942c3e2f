/*
 * Starts playback for the entry at a chosen position when a dialog item is clicked. index says
 * which video or episode slot was picked, and kind says how value and extra are cast and which
 * list index reads. Each branch plays the chosen entry and then closes the dialog held in target,
 * except when kind 0 finds no stream.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.episodes.PlayerOptionsAdapter;
import player.PlayerFragment;
import episodes.Episode;
import media.MediaItem2;
import seasons.SeasonData;
import app.handlers.SerieFragment;
import app.support.UiUtils;

/**
 * Click listener for dialogs that act on the item at {@code index}; {@code kind} selects the action.
 */
public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final Object value;
    public final Object extra;

    /**
     * Position of the chosen entry. It is used directly as a list index, so it must lie inside the
     * list the branch reads or get throws IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Despite the name, this is the dialog the branches dismiss or hide.
     */
    public final Dialog target;

    public ChoiceDialogClickListener(Object value, Object extra, int index, Dialog target, int kind) {
        this.kind = kind;

        this.value = value;
        this.extra = extra;

        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EpisodesAdapter.AdDialogHolder adDialogHolder = (EpisodesAdapter.AdDialogHolder) value;
                Episode episode = (Episode) extra;

                // Only a stream status of exactly 1 plays. Any other value, such as 0, shows a
                // toast and leaves the dialog open so another entry can be picked.
                if (episode.getStreamStatus() == 1) {
                    adDialogHolder.playEpisode(episode,index);
                    target.dismiss();
                } else {
                    Toast.makeText(adDialogHolder.this$0.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                PlayerOptionsAdapter.PlayerOptionsHolder viewHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) value;
                MediaItem2 movieItem = (MediaItem2) extra;
                int holderInit = PlayerOptionsAdapter.PlayerOptionsHolder.$r8$clinit;
                // Plays the link of the video picked; index must lie within the videos.
                viewHolder.startMedia(index, movieItem, movieItem.getSeasonItems().get(index).getLink());
                target.hide();
                break;
            case 2:
                SerieFragment.SerieActionHandler actionHandler = (SerieFragment.SerieActionHandler) value;
                Episode serieEpisode = (Episode) extra;
                // Here index selects among the clicked episode's own videos.
                UiUtils.playEpisode(actionHandler.this$0.context, serieEpisode.getVideos().get(index).getLink(), serieEpisode, actionHandler.this$0.settingsManager);
                target.dismiss();
                break;
            default:
                PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler resultObserver = (PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler) value;
                SeasonData node = (SeasonData) extra;
                PlayerFragment.RewardDialogCallbacks castAdHolder = resultObserver.this$1;
                // Always reads the season's first episode, so index picks one of that episode's
                // videos. An empty episode list throws before anything plays.
                UiUtils.playEpisode(castAdHolder.this$0.context, node.getEpisodes().get(0).getVideos().get(index).getLink(), node.getEpisodes().get(0), castAdHolder.this$0.settingsManager);
                target.hide();
                break;
        }
    }
}
