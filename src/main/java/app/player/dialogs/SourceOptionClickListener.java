/*
 * Click handler for one option in the bottom dialog that QualitySelectListener builds. It plays
 * the quality at index through RewardDialogCallbacks.playStream, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;

public final class SourceOptionClickListener implements View.OnClickListener {
    public final SourcePickerCallback picker;
    public final MediaItem2 item;
    public final AnimeSummary source;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public SourceOptionClickListener(SourcePickerCallback picker, MediaItem2 item, AnimeSummary source, ArrayList qualities, int index, Dialog dialog) {
        this.picker = picker;
        this.item = item;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The index passed to playStream is always 0 here. The field index selects the quality in
        // qualities, not a video, and must be within that list.
        RewardDialogCallbacks.playStream(this.picker.holder.callbacks, item, 0, source,
                ((QualityOption) qualities.get(index)).url);
        dialog.hide();
    }
}
