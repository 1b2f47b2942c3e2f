/*
 * Reacts to AdMob full-screen events for the series screen's rewarded ad, clearing the fragment's
 * rewardedAd once the ad is dismissed or fails to show.
 */
package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final SerieFragment.SerieActionHandler owner;

    public AdDismissCallback(SerieFragment.SerieActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.fragment.rewardedAd = null;
        this.owner.fragment.reloadEpisodes();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show skips reloadEpisodes. The null rewardedAd then makes the AdMob branch of
        // RewardedAdClickListener show its not-ready toast until another ad is stored.
        this.owner.fragment.rewardedAd = null;
    }
}
