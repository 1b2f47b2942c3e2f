/*
 * Handles a tap on the in-app player row. The quality at position which in sources is passed, with
 * the season, item and index, to RewardDialogCallbacks.startPlayback, and then the chooser dialog
 * is hidden.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.AnimeSummary;
import player.PlayerFragment.RewardDialogCallbacks;
import quality.QualityOption;
import seasons.SeasonData;

/**
 * The in-app player row of the player chooser of a season's resolved link: plays the picked
 * quality and hides the sheet.
 */
public final class SourceClickListener implements View.OnClickListener {
    public final QualityPickerCallback holder;
    public final SeasonData season;
    public final AnimeSummary item;
    public final int index;
    /**
     * A raw list whose elements must be QualityOption, since onClick casts the one at which.
     */
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public SourceClickListener(QualityPickerCallback holder, SeasonData season, AnimeSummary item, int index,
            ArrayList sources, int which, Dialog dialog) {
        this.holder = holder;
        this.season = season;
        this.item = item;
        this.index = index;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Playback starts before the dialog hides; an out-of-range which throws here, leaving the
        // dialog open.
        RewardDialogCallbacks.startPlayback(holder.observer.this$1, season, item, index,
                ((QualityOption) sources.get(which)).url);
        // hide only hides the dialog; it does not dismiss it.
        dialog.hide();
    }
}
