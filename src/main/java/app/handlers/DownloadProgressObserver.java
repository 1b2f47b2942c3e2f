/*
 * Shows or hides one episode row's download progress views as progress updates arrive. An update
 * is drawn only when it names this episode's id and the owner id that UiUtils.getOwnerId returns
 * for the fragment's context. Any other update, or null, resets the bar to zero and hides all four
 * views.
 */
package app.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.downloads.DownloadProgress;
import episodes.Episode;
import app.support.UiUtils;

public final class DownloadProgressObserver implements Observer<DownloadProgress> {
    public final LinearLayout container, footer;
    public final SerieFragment.SerieActionHandler owner;
    public final ProgressBar progressBar;
    public final TextView label;

    /**
     * Its getEpisodeId, turned into a String, is the value an update's item id must equal.
     */
    public final Episode series;

    public DownloadProgressObserver(SerieFragment.SerieActionHandler owner, Episode series, ProgressBar progressBar, LinearLayout container, TextView label, LinearLayout footer) {
        this.owner = owner;
        this.series = series;
        this.progressBar = progressBar;
        this.container = container;
        this.label = label;
        this.footer = footer;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        if (progress != null) {
            // Only show progress for this episode and the current owner
            if (progress.getItemId() != null && progress.getProgress() != null
                    && progress.getItemId().equals(String.valueOf(this.series.getEpisodeId()))
                    && UiUtils.getOwnerId(this.owner.fragment.context).equals(progress.getOwnerId())) {
                // Gives the share of the total as a percent; for example, 512 of 2048 gives 25.0,
                // and the bar is set to 25 after the int cast.
                double percent = progress.getProgress() * 100.0 / progress.getTotal();
                this.progressBar.setVisibility(View.VISIBLE);
                this.container.setVisibility(View.VISIBLE);
                this.progressBar.setProgress((int) percent);
                this.label.setText(UiUtils.formatBytes(android.support.v4.media.e_2.f(progress, progress.getTotal()), true));
                this.label.setVisibility(View.VISIBLE);
                this.footer.setVisibility(View.VISIBLE);
            } else {
                // Both fallback branches leave the same hidden state, so a row whose episode does
                // not match the update shows no bar.
                this.progressBar.setProgress(0);
                this.progressBar.setVisibility(View.GONE);
                this.label.setVisibility(View.GONE);
                this.container.setVisibility(View.GONE);
                this.footer.setVisibility(View.GONE);
            }
        } else {
            this.progressBar.setProgress(0);
            this.progressBar.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            this.label.setVisibility(View.GONE);
            this.footer.setVisibility(View.GONE);
        }
    }
}
