package app.ui.callbacks2;

import android.content.DialogInterface;

import app.support.UiUtils;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The qualities of an episode's resolved host link for MX Player (PlayerOptionClickListener kind 0
 * reads its holder as this$1): the picked quality opens in MX Player.
 */
public final class AdDialogCallback extends EpisodesAdapter.AdDialogHolder.QualityCallback {

    public AdDialogCallback(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position) {
        super(holder, episode, position);
    }

    @Override
    DialogInterface.OnClickListener listener(ArrayList<QualityOption> qualities) {
        return (dialog, which) -> UiUtils.playStream(this$1.this$0.context, qualities.get(which).url, episode,
                this$1.this$0.session);
    }
}
