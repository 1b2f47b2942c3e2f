package app.ui.callbacks2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of the anime screen's AdMob native ad. A failed load leaves the container as it
 * is.
 */
public final class AnimeNativeAdLoadListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
