package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The AdMob rewarded ad of an episode row's unlock dialog: once it closes or fails to show it is
 * dropped, and after closing the next one is loaded.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.AdDialogHolder owner;

    public AdMobFullScreenCallback(EpisodesAdapter.AdDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.admobRewardedAd = null;
        owner.adapter.loadRewardedAds();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
