/*
 * Starts a download of one episode at a given quality from an adapter row, but only after two
 * gates pass.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import episodes.Episode;
import app.support.DialogFactory;
import com.galvevik.app.R;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode media;
    public final int quality;

    public DownloadClickListener2(EpisodesAdapter.AdDialogHolder holder, Episode d, int i) {
        this.holder = holder;
        this.media = d;
        this.quality = i;
    }

    @Override
    public void onClick(View v) {
        // The app-wide switch is checked first. When it is 0, a dialog explains that downloads are
        // disabled, and the episode's own flag is never consulted.
        if (holder.this$0.settingsManager.getSettings().getEnableDownload() == 0) {
            DialogFactory.showAboutNoDownloadDialog(holder.this$0.context, holder.this$0.context.getString(R.string.download_disabled));
            return;
        }
        if (media.getEnableDownload() == 0) {
            Toast.makeText(holder.this$0.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both flags were nonzero, so the holder starts the download with the stored quality.
        holder.startDownload(media, quality);
    }
}
