package app.ui.callbacks2;

import android.content.DialogInterface;

import app.support.UiUtils;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The qualities of an episode's resolved host link for VLC (DialogOptionClickListener kind 1 reads
 * its holder): the picked quality opens in VLC.
 */
public final class HolderQualityCallback extends EpisodesAdapter.AdDialogHolder.QualityCallback {

    public HolderQualityCallback(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position) {
        super(holder, episode, position);
    }

    @Override
    DialogInterface.OnClickListener listener(ArrayList<QualityOption> qualities) {
        return (dialog, which) -> UiUtils.playEpisodeLink(holder.outer.context, qualities.get(which).url, episode,
                holder.outer.playbackSettings);
    }
}
