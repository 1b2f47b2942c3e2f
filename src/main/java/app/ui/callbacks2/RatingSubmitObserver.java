/*
 * Observes the result of sending a rating from the anime details screen. Each emitted value closes
 * the dialog, confirms with a toast, refreshes one row of the activity's list and reloads the
 * reviews. An error only shows its message, and subscription and completion are ignored.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import ni.Disposable;
import media.MediaItem2;
import mi.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class RatingSubmitObserver implements ResultObserver {
    public final MediaItem2 anime;
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public RatingSubmitObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog2, MediaItem2 mediaItem2) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog2;
        this.anime = mediaItem2;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The dialog is left open on error; only the throwable's message is shown.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        this.dialog.dismiss();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Toast.makeText(animeDetailsActivity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The anime's id is used as the adapter position, so id 5 refreshes the row at index 5.
        animeDetailsActivity.listAdapter.notifyItemChanged(this.anime.getId());
        // Reviews are reloaded after the row refresh and the toast.
        animeDetailsActivity.reloadReviews();
    }

    @Override
    public final void onComplete() {
    }
}
