/*
 * Receives the result of a review submission from the series details screen. Success closes the
 * review dialog, confirms with a toast, marks the series as reviewed in the view model and
 * refreshes the details. An error only shows its message, leaving the dialog open.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import ni.Disposable;
import mi.ResultObserver;
import media.MediaItem2;
import app.reviews.ReviewResponse;

public final class ReviewSubmitObserver implements ResultObserver {
        public final MediaItem2 series;
        public final SerieDetailsActivity activity;
        public final Dialog dialog;

        public ReviewSubmitObserver(SerieDetailsActivity activity, Dialog dialog, MediaItem2 series) {
            this.activity = activity;
            this.dialog = dialog;
            this.series = series;
        }

        /**
         * Neither completion nor subscription does any work; only onSuccess and onError act.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(@NotNull Object response) {
            // The cast requires the success value to be a ReviewResponse; otherwise a
            // ClassCastException is thrown before the dialog closes.
            ReviewResponse review = (ReviewResponse) response;
            this.dialog.dismiss();
            Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();

            this.activity.serieViewModel.markReviewed(this.series.getId());
            this.activity.refreshDetails();
        }

        @Override
        public void onError(@NotNull Throwable error) {
            String msg = error.getMessage();
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
