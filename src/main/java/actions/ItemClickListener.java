package actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.player.dialogs.QualityPickerCallback;
import app.player.dialogs.SourcePickerCallback;
import app.support.UiUtils;
import df.AppSession;
import media.MediaItem2;
import player.PlayerFragment;
import quality.QualityOption;

/**
 * A row of the player chooser sheet (dialog_bottom_stream) after a link resolved to one quality:
 * opens that quality of the title in an external player, then hides the sheet. kind 5 (host a
 * QualityPickerCallback) opens it in Web Video Caster, kind 6 (host a SourcePickerCallback) in MX
 * Player.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object host;
    public final ArrayList<QualityOption> qualities;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public ItemClickListener(Object host, ArrayList<QualityOption> qualities, MediaItem2 item, Dialog dialog, int kind) {
        this.host = host;
        this.qualities = qualities;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = qualities.get(0).url;
        if (kind == 5) {
            PlayerFragment fragment = ((QualityPickerCallback) host).holder.callbacks.fragment;
            UiUtils.openMediaStream(fragment.context, item, fragment.appSession, url);
        } else {
            PlayerFragment fragment = ((SourcePickerCallback) host).holder.callbacks.fragment;
            UiUtils.playMediaStream(fragment.context, url, item, fragment.appSession);
        }
        dialog.hide();
    }
}
