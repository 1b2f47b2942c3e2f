package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The VLC button of the chooser of a picked quality (StreamChoiceListener2): the quality at
 * index opens in VLC. kind is 1, the only chooser that builds it.
 */
public final class QualityChoiceDialogListener implements View.OnClickListener {
    public final int kind;
    public final EpisodesAdapter.AdDialogHolder.QualityCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    public QualityChoiceDialogListener(EpisodesAdapter.AdDialogHolder.QualityCallback callback,
            ArrayList<QualityOption> qualities, int index, Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = callback.this$1.adapter;
        UiUtils.playEpisodeLink(adapter.context, qualities.get(index).url, episode, adapter.session);
        dialog.hide();
    }
}
