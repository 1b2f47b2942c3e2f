package app.ui.callbacks2;

import episodes.Episode;

/**
 * The qualities of an episode's resolved host link, as PlayerOptionClickListener kind 0 and
 * QualityOptionClickListener read them (its holder as this$1); made as LinkQualityCallback.
 */
public class AdDialogCallback extends EpisodesAdapter.AdDialogHolder.QualityCallback {

    public AdDialogCallback(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position) {
        super(holder, episode, position);
    }
}
