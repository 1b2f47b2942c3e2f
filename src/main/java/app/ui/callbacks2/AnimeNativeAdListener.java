/*
 * Receives native ad callbacks for an AnimeDetailsActivity and, on a successful load, puts the new
 * ad into the activity's ad container. Clicks and load failures are ignored.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Any ad the activity already holds is destroyed through the activity's own loader before
        // its reference is overwritten by the new one.
        MaxAd maxAd2 = animeDetailsActivity.maxAd;
        if (maxAd2 != null) {
            animeDetailsActivity.nativeAdLoader.destroy(maxAd2);
        }
        animeDetailsActivity.maxAd = maxAd;
        // Clearing the container first leaves the new ad view as its only child.
        animeDetailsActivity.viewBinding.adContainer.removeAllViews();
        animeDetailsActivity.viewBinding.adContainer.addView(maxNativeAdView);
    }
}
