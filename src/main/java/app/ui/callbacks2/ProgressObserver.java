/*
 * Updates one episode row's download progress bar and size label from each DownloadProgress
 * emission. The views show only for this episode on this device; in every other case they are
 * hidden and reset.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import mi.ResultObserver;
import ni.Disposable;
import app.downloads.DownloadProgress;
import episodes.Episode;
import app.support.UiUtils;

public final class ProgressObserver implements ResultObserver {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode media;

    public ProgressObserver(EpisodesAdapter.AdDialogHolder holder, Episode media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object o) {
        DownloadProgress value = (DownloadProgress) o;
        // Progress for another media id, or with no id or no downloaded count, drops through to
        // the hiding code below.
        if (value.getMediaId() != null && value.getDownloaded() != null && value.getMediaId().equals(String.valueOf(media.getEpisodeId()))) {
            String deviceId = UiUtils.getDeviceId(holder.this$0.context);
            // Emissions from other devices are skipped, so a row only shows downloads running on
            // this device.
            if (deviceId.equals(value.getDeviceId())) {
                // Percent is downloaded times 100 over total in double arithmetic; for example, 50
                // of 200 gives 25.0, which is truncated to 25 for the bar.
                double progress = value.getDownloaded().intValue() * 100.0 / value.getTotal().intValue();
                holder.binding.downloadProgress.setVisibility(View.VISIBLE);
                holder.binding.downloadSize.setVisibility(View.VISIBLE);
                holder.binding.downloadProgress.setProgress((int) progress);
                String sizeText = UiUtils.formatSize(android.support.v4.media.e_2.f(value, value.getTotal().intValue()), true);
                holder.binding.downloadSize.setText(sizeText);
                return;
            }
        }
        // Reached by every emission that did not match, resetting the bar to 0 before hiding both
        // views.
        holder.binding.downloadProgress.setProgress(0);
        holder.binding.downloadProgress.setVisibility(View.GONE);
        holder.binding.downloadSize.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
