/*
 * Click handler for one option in the bottom dialog that QualityClickListener builds. It plays the
 * picked quality through RewardDialogCallbacks.playStream with the captured index and summary,
 * then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final MediaItem2 item;
    public final int index;
    public final AnimeSummary source;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener(QualityPickerCallback picker, MediaItem2 item, int index, AnimeSummary source, ArrayList qualities, int position, Dialog dialog) {
        this.picker = picker;
        this.item = item;
        this.index = index;
        this.source = source;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index is the video index passed through to playStream, while position selects the
        // quality in qualities, so the two must not be swapped.
        RewardDialogCallbacks.playStream(this.picker.holder.callbacks, item, index, source,
                ((QualityOption) qualities.get(position)).url);
        dialog.hide();
    }
}
