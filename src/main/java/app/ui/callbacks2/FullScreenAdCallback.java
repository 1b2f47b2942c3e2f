/*
 * Only dismissal loads a new interstitial; a failure to show just drops the reference, and the
 * shown callback does nothing.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the adapter's AdMob interstitial once it is dismissed or fails to show.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.AdDialogHolder owner;

    public FullScreenAdCallback(EpisodesAdapter.AdDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stale reference is cleared before loadInterstitialAd runs.
        owner.adapter.interstitialAd = null;
        owner.adapter.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
