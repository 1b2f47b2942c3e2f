package app.ui.callbacks2;

import episodes.Episode;

/**
 * The qualities of an episode's resolved host link for MX Player (PlayerOptionClickListener kind 0
 * reads its holder as this$1).
 */
public final class AdDialogCallback extends EpisodesAdapter.AdDialogHolder.QualityCallback {

    public AdDialogCallback(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position) {
        super(holder, episode, position);
    }
}
