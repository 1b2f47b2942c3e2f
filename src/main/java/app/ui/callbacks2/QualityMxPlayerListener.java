package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The MX Player button of the chooser of a quality picked from a resolved link (StreamChoiceListener
 * kind 1): the quality at index opens in MX Player. kind is 1, the only chooser that builds it.
 */
public final class QualityMxPlayerListener implements View.OnClickListener {
    public final int kind;
    public final StreamSelectionCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    public QualityMxPlayerListener(StreamSelectionCallback callback, ArrayList<QualityOption> qualities, int index,
            Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = callback.holder.adapter;
        UiUtils.openEpisodeStream(adapter.context, qualities.get(index).url, episode, adapter.session);
        dialog.hide();
    }
}
