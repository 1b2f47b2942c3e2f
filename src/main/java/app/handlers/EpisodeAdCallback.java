/*
 * Handles AdMob full-screen events for the episode screen's interstitial. Dismissal clears
 * activity.interstitialAd and resumes through resumeAfterAd, while a failure to show only clears
 * the reference.
 */
package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
        this.activity.resumeAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, this path does not call resumeAfterAd.
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.interstitialAd = null;
    }
}
