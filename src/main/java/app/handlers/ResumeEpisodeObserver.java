package app.handlers;

import android.widget.Toast;

import app.downloads.DownloadProgress;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.AnimeSummary;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Receives the saved position of the series' last played episode (the history item) from the
 * server, and shows how much of it was watched in the resume row.
 */
public final class ResumeEpisodeObserver implements ResultObserver<DownloadProgress> {
    public final SerieDetailsActivity activity;
    public final AnimeSummary history;

    public ResumeEpisodeObserver(SerieDetailsActivity activity, AnimeSummary history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(DownloadProgress progress) {
        show(activity, history, progress);
    }

    /**
     * Shows the history item's title in the resume row, with the part watched ("40% watched")
     * when the position and the length are known.
     */
    public static void show(SerieDetailsActivity activity, AnimeSummary history, DownloadProgress progress) {
        String title = history.getTitle();
        if (progress != null && progress.getPosition() != null && progress.getDuration() != null
                && progress.getDuration() > 0) {
            int percent = (int) (progress.getPosition() * 100L / progress.getDuration());
            title = activity.getString(R.string.serie_resume_watched, history.getTitle(), percent);
        }
        activity.binding.resumeTitle.setText(title);
    }

    /** Without a saved position the row shows the title alone. */
    @Override
    public void onError(Throwable e) {
        show(activity, history, null);
    }

    @Override
    public void onComplete() {
    }
}
