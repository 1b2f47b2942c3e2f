/*
 * Click handler for the bottom-sheet player picker, with two behaviours set by the constructor
 * that built it. Kind 0, built for a series-load observer, plays one link of the season's first
 * episode through SerieDetailsActivity.playStream. Kind 1, built for a source-picker callback,
 * passes the first quality option's URL to the player's reward-dialog callbacks. Both hide the
 * dialog after starting playback.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieLoadObserver;

import java.util.ArrayList;

import player.PlayerFragment;
import app.player.dialogs.SourcePickerCallback;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import seasons.SeasonData;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final AnimeSummary item;
    /**
     * Holds a SeasonData for kind 0 and an ArrayList of QualityOption for kind 1, so it is typed
     * Object and cast back in onClick.
     */
    public final Object season;
    public final MediaItem2 details;
    public final Dialog dialog;
    /** Kind 0: the link of the season's first episode that plays. */
    public int index;

    public DialogActionListener(SerieLoadObserver host, AnimeSummary item, SeasonData season, MediaItem2 details, Dialog dialog, int index) {
        this.kind = 0;
        this.index = index;
        this.host = host;
        this.item = item;
        this.season = season;
        this.details = details;
        this.dialog = dialog;
    }

    public DialogActionListener(SourcePickerCallback host, MediaItem2 details, AnimeSummary item, ArrayList season, Dialog dialog) {
        this.kind = 1;
        this.host = host;
        this.details = details;
        this.item = item;
        this.season = season;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SerieLoadObserver host = (SerieLoadObserver) this.host;
                AnimeSummary item = this.item;
                SeasonData season = (SeasonData) this.season;
                MediaItem2 details = this.details;
                Dialog dialog = this.dialog;
                // Example: with index 2, plays the third stream link of episode 0; an out-of-range
                // index or an empty episode list throws before the dialog is hidden.
                SerieDetailsActivity.playStream(host.activity, season.getEpisodes().get(0).getStreamLinks().get(index).getLink(), item, season, details);
                dialog.hide();
                break;
            }
            default: {
                SourcePickerCallback host = (SourcePickerCallback) this.host;
                MediaItem2 details = this.details;
                AnimeSummary item = this.item;
                ArrayList qualities = (ArrayList) this.season;
                Dialog dialog = this.dialog;
                // Uses quality option 0 and position 0 whatever the list holds; an empty list
                // throws IndexOutOfBoundsException.
                PlayerFragment.RewardDialogCallbacks.selectQuality(host.holder.owner, details, 0, item, ((QualityOption) qualities.get(0)).url);
                dialog.hide();
                break;
            }
        }
    }
}
