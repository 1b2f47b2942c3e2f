package app.ui.shared;

import androidx.lifecycle.Observer;

import app.downloads.DownloadProgress;
import app.handlers.ResumeEpisodeObserver;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.AnimeSummary;

/**
 * One observer for several screens; kind decides how owner and extra are cast. Kind 3 shows the
 * position kept on the device for the series' history item in its resume row.
 */
public final class SharedObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SharedObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                ResumeEpisodeObserver.show((SerieDetailsActivity) owner, (AnimeSummary) extra, (DownloadProgress) value);
                return;
            default:
                return;
        }
    }
}
