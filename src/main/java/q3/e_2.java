package q3;

import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One class for several small callbacks: c picks the callback and d holds the screen it acts on.
 * Kind 7: an AdMob native ad of the anime screen arrived; it is kept and its container shown.
 */
public final class e_2 implements NativeAd.OnNativeAdLoadedListener {
    public final int c;
    public final Object d;

    public e_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.c) {
            case 7: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.d;
                activity.unifiedNativeAd = nativeAd;
                activity.viewBinding.admobNativeAdLayout.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.c);
        }
    }
}
