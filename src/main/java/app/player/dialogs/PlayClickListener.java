/*
 * Click handler for one option view in the bottom stream dialog that QualityClickListener builds.
 * It opens the chosen quality's URL for one season of the media item through UiUtils.openStream,
 * then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import items.SeasonItem;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.support.UiUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final ArrayList items;
    public final int index;
    public final MediaItem2 item;
    public final int position;
    public final Dialog dialog;

    public PlayClickListener(QualityPickerCallback picker, ArrayList qualities, int i, MediaItem2 mediaItem, int i2, Dialog dialog) {
        this.picker = picker;
        this.items = qualities;
        this.index = i;
        this.item = mediaItem;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerItemClickHandler handler = this.picker.holder;
        // index selects the quality in items and position selects the season in the item's season
        // list, so both must be in range. The context comes from the picker's handler fragment.
        UiUtils.openStream(handler.callbacks.fragment.context, ((QualityOption) this.items.get(this.index)).url, this.item, (SeasonItem) this.item.getSeasons().get(this.position));
        this.dialog.hide();
    }
}
