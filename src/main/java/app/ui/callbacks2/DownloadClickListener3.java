/*
 * Passes a download button click to the AdDialogHolder, along with the episode and list position
 * captured when the listener was built.
 */
package app.ui.callbacks2;

import android.view.View;

import episodes.Episode;

public final class DownloadClickListener3 implements View.OnClickListener {

    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode episode;
    public final int position;

    public DownloadClickListener3(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        holder.onDownloadClicked(episode, position);
    }



}
