/*
 * Starts a download from a dialog button: the click hands the stored episode, URL and stream link
 * to the adapter's startDownload and then dismisses the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamLink;

public final class DownloadClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EpisodesAdapter presenter;
    public final Episode source;
    public final String url;
    public final StreamLink target;

    public DownloadClickListener(EpisodesAdapter presenter, Episode source,
                                 String url, StreamLink target, Dialog dialog) {
        this.presenter = presenter;
        this.source = source;
        this.url = url;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The download is requested before dismissal, so if startDownload throws, the dialog stays
        // open.
        presenter.startDownload(this.source, this.url, this.target);
        dialog.dismiss();
    }
}
