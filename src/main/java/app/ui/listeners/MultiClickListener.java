package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.support.DialogFactory;
import app.ui.callbacks2.DetailsDialogDismissListener;

import com.galvevik.app.R;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.AnimeSummary;
import media.MediaItem2;

/**
 * One click listener for several buttons; kind decides how owner, item and extra are cast. Kind 3
 * is the resume button of the series details screen: it resumes the history item's episode of the
 * series, after the premium and rewarded-ad rules. Kind 4 is the "watch ads to play" button of the
 * subscribe sheet kind 3 shows.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public MultiClickListener(int kind, Object owner, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                MediaItem2 serie = (MediaItem2) item;
                AnimeSummary history = (AnimeSummary) extra;
                boolean premiumUser = android.support.v4.media.a_2.c(activity.subscriptionManager) == 1;
                // A premium-only series needs a premium user; with the watch-ads setting on, any
                // other user first watches the rewarded ad when one is loaded.
                if (serie.getPremium() != null && serie.getPremium() == 1 && !premiumUser) {
                    DialogFactory.showPremiumDialog(activity);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !premiumUser) {
                    // The subscribe sheet: watch the rewarded ad (kind 4) or go to the settings.
                    Dialog dialog = com.applovin.exoplayer2.n0_2.c(activity, 1, R.layout.dialog_subscribe, true);
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new MultiClickListener(4, activity, dialog, history));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                            new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(21, activity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 17));
                    dialog.show();
                } else {
                    activity.t(history, serie);
                }
                return;
            }
            case 4: {
                // The "watch ads to play" button of the series' subscribe sheet: the loaded
                // rewarded ad shows, and its reward resumes the history item's episode.
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                AnimeSummary history = (AnimeSummary) extra;
                ((Dialog) item).dismiss();
                if (activity.rewardedAd != null) {
                    activity.rewardedAd.show(activity, new com.applovin.exoplayer2.a.g0_2(0, activity, history, null));
                } else {
                    activity.onRewardGranted(history, null);
                }
                return;
            }
            default:
                return;
        }
    }
}
