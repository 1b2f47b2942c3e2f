/*
 * Stores the outcome of a rewarded ad load on the player fragment: the loaded ad on success, null
 * on failure.
 */
package app.player.dialogs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import player.PlayerFragment.RewardDialogCallbacks;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardDialogCallbacks holder;

    public RewardedAdLoadListener(RewardDialogCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.holder.fragment.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field on failure means code reading rewardedAd sees null rather than an ad
        // from an earlier load.
        this.holder.fragment.rewardedAd = null;
    }
}
