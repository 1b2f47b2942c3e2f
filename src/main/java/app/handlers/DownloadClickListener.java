/*
 * Handles a tap on an episode's download control by passing it through a chain of gates before
 * downloading. The app-wide downloads setting is checked first, then the episode's own download
 * flag, then the download access mode read from settings. In "Free" mode the download starts at
 * once. In "PremuimOnly" and "WithAdsUnlock" modes the download starts when the auth state check
 * gives 1 and the adapter's premium flag is 0 or 1. Otherwise "PremuimOnly" shows a premium dialog
 * and "WithAdsUnlock" offers an ad unlock for this position. Any other access value does nothing.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import episodes.Episode;
import app.support.DialogFactory;

import com.galvevik.app.R;

public final class DownloadClickListener implements View.OnClickListener {
    public final SerieFragment.SerieActionHandler holder;
    public final Episode stream;
    public final int position;

    public DownloadClickListener(SerieFragment.SerieActionHandler holder, Episode pair, int position) {
        this.holder = holder;
        this.stream = pair;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SerieFragment.SerieActionHandler viewHolder = holder;
        Episode episode = stream;
        int episodePosition = position;
        SerieFragment adapter = viewHolder.adapter;
        // A value of 0 means downloads are off for the whole app; any non-zero value lets the tap
        // continue.
        int downloadsEnabled = adapter.settingsManager.getSettings().getDownloadsEnabled();
        Context context = adapter.context;
        if (downloadsEnabled == 0) {
            DialogFactory.showAboutNoDownloadDialog(context, context.getString(R.string.download_disabled));
        } else {
            // This flag belongs to the episode, so a 0 here blocks only this episode and shows a
            // short toast instead of a dialog.
            if (episode.getEnableDownload() == 0) {
                Toast.makeText(context, context.getString(R.string.download_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else {
                // Download access mode configured on the server: "Free", "PremuimOnly" or "WithAdsUnlock"
                String downloadAccess = adapter.settingsManager.getSettings().getDownloadAccess();
                // The mode is compared with literal strings, so the match is case-sensitive. A
                // null or unknown mode falls through every branch and the tap has no effect.
                if ("Free".equals(downloadAccess)) {
                    SerieFragment.downloadEpisode(adapter, episode);
                } else if ("PremuimOnly".equals(downloadAccess)) {
                    // Both branches that pass the check fetch user info and download. With premium
                    // at 0 or 1 and a check result of 1 the download starts; every other
                    // combination reaches the premium dialog.
                    if (adapter.premium == 1 && android.support.v4.media.a_2.c(adapter.authState) == 1) {
                        adapter.authManager.getUserInfo();
                        SerieFragment.downloadEpisode(adapter, episode);
                    } else if (adapter.premium == 0 && android.support.v4.media.a_2.c(adapter.authState) == 1) {
                        adapter.authManager.getUserInfo();
                        SerieFragment.downloadEpisode(adapter, episode);
                    } else {
                        DialogFactory.showPremiumDialog(context);
                    }
                } else if ("WithAdsUnlock".equals(downloadAccess)) {
                    // Same gate as the premium mode, but a failed check offers an ad unlock
                    // instead of the premium dialog.
                    if (adapter.premium == 1 && android.support.v4.media.a_2.c(adapter.authState) == 1) {
                        adapter.authManager.getUserInfo();
                        SerieFragment.downloadEpisode(adapter, episode);
                    } else if (adapter.premium == 0 && android.support.v4.media.a_2.c(adapter.authState) == 1) {
                        adapter.authManager.getUserInfo();
                        SerieFragment.downloadEpisode(adapter, episode);
                    } else {
                        viewHolder.unlockWithAds(episodePosition, episode, false);
                    }
                }
            }
        }

    }
}
