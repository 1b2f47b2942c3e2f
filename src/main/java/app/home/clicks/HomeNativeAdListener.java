/*
 * Native ad callbacks that swap each newly loaded ad into the host fragment's container; failures
 * and clicks are ignored.
 */
package app.home.clicks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {

    public final HomeFragment2 host;

    public HomeNativeAdListener(HomeFragment2 homeFragment2) {
        this.host = homeFragment2;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The previously shown ad is destroyed through the loader before its reference is
        // replaced.
        if (host.nativeAd != null) {
            host.nativeAdLoader.destroy(host.nativeAd);
        }
        host.nativeAd = maxAd;
        // Clearing first keeps the container holding only the newest ad view.
        host.binding.nativeAdContainer.removeAllViews();
        host.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String unit, MaxError error) {}

    @Override
    public void onNativeAdClicked(MaxAd ad) {}
}
