package selection;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.dialogs.QualityPickerCallback;
import media.AnimeSummary;
import media.MediaItem2;
import player.PlayerFragment.RewardDialogCallbacks;
import quality.QualityOption;

/**
 * The in-app player row of the player chooser sheet after a link resolved to one quality: plays
 * it for the season picked first, then hides the sheet.
 */
public final class PlayerSourceClickListener implements View.OnClickListener {

    public final QualityPickerCallback picker;
    public final MediaItem2 item;
    public final int season;
    public final AnimeSummary source;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;

    public PlayerSourceClickListener(QualityPickerCallback picker, MediaItem2 item, int season, AnimeSummary source,
            ArrayList<QualityOption> qualities, Dialog dialog) {
        this.picker = picker;
        this.item = item;
        this.season = season;
        this.source = source;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RewardDialogCallbacks.playStream(picker.holder.callbacks, item, season, source, qualities.get(0).url);
        dialog.hide();
    }
}
