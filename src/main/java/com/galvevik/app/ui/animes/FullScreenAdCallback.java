/*
 * Follows the AdMob rewarded ad that AnimeDetailsActivity.t shows. Dismissal and failure both
 * clear activity.mRewardedAd, so t shows its not-ready toast until a new ad arrives. Only
 * dismissal loads the next ad, with the configured unit id, through AnimeRewardedLoadCallback.
 */
package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.ui.callbacks2.AnimeRewardedLoadCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(8, FullScreenAdCallback.class);
        Hidden0.special_clinit_8_40(FullScreenAdCallback.class);
    }

    public FullScreenAdCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    /** The rewarded ad was used: the next one is loaded. */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // A shown rewarded ad cannot be shown again, so the field is cleared before its
        // replacement is requested.
        activity.mRewardedAd = null;
        RewardedAd.load(activity, activity.userSession.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                new AnimeRewardedLoadCallback(activity));
    }

    /** An ad that cannot show is dropped. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload follows a failure, so the field stays null until another load sets it, such as
        // the one in onCreate.
        activity.mRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
