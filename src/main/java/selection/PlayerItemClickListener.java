package selection;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.dialogs.QualityPickerCallback;
import app.support.UiUtils;
import media.MediaItem2;
import player.PlayerFragment;
import quality.QualityOption;

/**
 * The MX Player row of the player chooser sheet shown after a quality pick: opens the picked
 * quality (which) of the title in MX Player, then hides the sheet. season is the season picked
 * first; kind tells the sheets apart.
 */
public final class PlayerItemClickListener implements View.OnClickListener {

    public final QualityPickerCallback picker;
    public final ArrayList qualities;
    public final int which;
    public final MediaItem2 item;
    public final int season;
    public final Dialog dialog;
    public final int kind;

    public PlayerItemClickListener(QualityPickerCallback picker, ArrayList qualities, int which, MediaItem2 item,
            int season, Dialog dialog, int kind) {
        this.picker = picker;
        this.qualities = qualities;
        this.which = which;
        this.item = item;
        this.season = season;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerFragment fragment = picker.holder.callbacks.fragment;
        UiUtils.playMediaStream(fragment.context, ((QualityOption) qualities.get(which)).url, item, fragment.appSession);
        dialog.hide();
    }
}
