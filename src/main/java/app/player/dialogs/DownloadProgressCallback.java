/*
 * Listens to download progress events and shows the percentage for the item now in the player in
 * the dialog's progress views. An event passes only when it matches the current item and the user
 * id from UiUtils.getUserId. An error hides the progress text.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.support.v4.media.e_2;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import ni.Disposable;
import mi.ResultObserver;
import app.downloads.DownloadProgress;
import player.PlayerFragment.RewardDialogCallbacks;
import app.support.UiUtils;

public final class DownloadProgressCallback implements ResultObserver {
    public final RewardDialogCallbacks holder;

    public DownloadProgressCallback(RewardDialogCallbacks holder) {
        this.holder = holder;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        holder.binding.progressText.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        // Every emitted value is cast to DownloadProgress, so the stream must carry only that type
        // or the cast throws.
        DownloadProgress progress = (DownloadProgress)obj;
        // An event with no downloaded count, for another item or owner, or arriving while no item
        // id is current leaves the views unchanged.
        if (progress.getDownloaded() != null && holder.fragment.viewModel.current().itemId() != null && holder.fragment.viewModel.current().itemId().intValue() == progress.getItemId() && progress.getOwnerId().equals(UiUtils.getUserId(holder.fragment.context))) {
            // Example: 512 of 2048 gives 512 * 100.0 / 2048 = 25.0, so the bar is set to 25. The
            // double math keeps 1 of 3 at 33.33 until the int cast truncates it to 33.
            double percentage = ((double)progress.getDownloaded().intValue() * 100.00D / (double)progress.getTotal().intValue());
            holder.binding.progressLayout.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int)percentage);
            holder.binding.progressText.setText(UiUtils.formatProgress(e_2.f(progress, progress.getTotal().intValue()),
                    true));
        }

    }

    @Override
    public final void onComplete() {
    }
}
