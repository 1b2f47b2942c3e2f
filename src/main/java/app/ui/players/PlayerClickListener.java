package app.ui.players;

import android.app.Dialog;
import android.view.View;

import app.handlers.QualitySelectionCallback;
import app.support.UiUtils;

import java.util.ArrayList;

import model.EpisodeData;

import quality.QualityOption;

/**
 * A row of a player chooser; kind picks the action, and owner and the episode are cast by it.
 * Kind 5 is the VLC row of the single-episode screen: the first resolved quality opens in VLC.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public PlayerClickListener(Object owner, ArrayList qualities, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                QualitySelectionCallback callback = (QualitySelectionCallback) owner;
                UiUtils.openEpisodeDataLink(callback.activity, ((QualityOption) qualities.get(0)).url,
                        (EpisodeData) item, callback.activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                return;
        }
    }
}
