package com.ironsource.sdk.k;

import android.view.View;

import app.support.DialogFactory;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * One class for several small click actions: c picks the action, d and e hold what it acts on.
 * Kind 8: the download button of the movie screen.
 */
public final class i_2 implements View.OnClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public i_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 8: {
                // Checked in order: the downloads setting, the movie's own flag, then the access
                // mode ("Free", or a subscriber; "WithAdsUnlock" lets anyone else watch the
                // rewarded ad first, t); then the movie downloads from the server the user picks
                // (MovieDetailsActivity.s).
                MovieDetailsActivity activity = (MovieDetailsActivity) this.d;
                MediaItem2 movie = (MediaItem2) this.e;
                if (activity.settingsManager.getSettings().getDownloadEnabled() == 0) {
                    DialogFactory.showAboutNoDownloadDialog(activity,
                            activity.getString(R.string.download_disabled));
                } else if (movie.getDownloadable() != null && movie.getDownloadable() == 0) {
                    UiUtils.showToast(activity,
                            activity.getString(R.string.download_is_currently_not_available_for_this_media));
                } else if ("Free".equals(activity.settingsManager.getSettings().getDownloadAccess())
                        || android.support.v4.media.a_2.c(activity.adType) == 1) {
                    activity.s(movie);
                } else if ("WithAdsUnlock".equals(
                        activity.settingsManager.getSettings().getDownloadAccess())) {
                    activity.t(movie, false);
                } else {
                    DialogFactory.showPremiumDialog(activity);
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + this.c);
        }
    }
}
