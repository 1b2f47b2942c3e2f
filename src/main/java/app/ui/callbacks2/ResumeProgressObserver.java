/*
 * Each DownloadProgress value posted to the observed LiveData decides whether the resume row
 * shows. When it does, the value's position and duration fill the bar and the remaining-time text.
 * The holder's adapter supplies the context used to read this device's id.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.downloads.DownloadProgress;
import app.support.UiUtils;

import episodes.Episode;

/**
 * The resume row of an episode's play sheet: when this device played the episode part way, the
 * bar shows how far and the text the time left; otherwise the row stays hidden.
 */
public final class ResumeProgressObserver implements Observer<DownloadProgress> {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeRemaining;
    public final LinearLayout resumeLayout;

    public ResumeProgressObserver(EpisodesAdapter.AdDialogHolder holder, Episode episode, ProgressBar progressBar,
            LinearLayout progressLayout, TextView timeRemaining, LinearLayout resumeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeRemaining = timeRemaining;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        // Every check must pass: a null position or duration would fail unboxing below, and a zero
        // duration would divide by zero. The value must also match this episode, whose id is
        // compared as a string, and this device's id.
        if (progress != null && progress.getPosition() != null && progress.getDuration() != null
                && progress.getDuration() > 0 && String.valueOf(episode.getId()).equals(progress.getEpisodeId())
                && UiUtils.getDeviceId(holder.adapter.context).equals(progress.getDeviceId())) {
            resumeLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            // This is the percent watched, truncated to an int: a position of 30000 with a
            // duration of 120000 gives 25.
            progressBar.setProgress((int) (progress.getPosition() * 100.0 / progress.getDuration()));
            timeRemaining.setText(UiUtils.formatRemaining(progress.getDuration() - progress.getPosition(), true));
        } else {
            // Only the outer layout is hidden here; progressLayout keeps whatever visibility it
            // last had.
            resumeLayout.setVisibility(View.GONE);
        }
    }
}
