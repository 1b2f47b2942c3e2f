package app.ui.listeners;

import android.view.View;

import app.support.DialogFactory;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.AnimeSummary;
import media.MediaItem2;

/**
 * One click listener for several buttons; kind decides how owner, item and extra are cast. Kind 3
 * is the resume button of the series details screen: it resumes the history item's episode of the
 * series, after the premium and rewarded-ad rules.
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
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !premiumUser
                        && activity.rewardedAd != null) {
                    activity.rewardedAd.show(activity, new com.applovin.exoplayer2.a.g0_2(0, activity, history, null));
                } else {
                    activity.t(history, serie);
                }
                return;
            }
            default:
                return;
        }
    }
}
