/*
 * Clears the owning adapter's shared rewardedAd when a Google full-screen ad fails to show or is
 * dismissed, and after a dismissal asks the row to reload an ad.
 */
package app.episodes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;

    public FullScreenAdCallback(PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder) {
        this.holder = playerOptionsHolder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad but, unlike dismissal, does not reload one.
        this.holder.owner.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder = this.holder;
        playerOptionsHolder.owner.rewardedAd = null;
        playerOptionsHolder.reloadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
