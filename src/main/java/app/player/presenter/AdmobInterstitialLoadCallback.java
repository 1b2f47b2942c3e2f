/*
 * Puts an AdMob interstitial ahead of playback. Once loaded, the ad is shown over the presenter's
 * context, and the title plays after it is dismissed or fails to show. If loading fails, the title
 * plays at once, so every path here ends in presenter.play(media).
 */
package app.player.presenter;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem2;

/** The AdMob interstitial before a picked title: shown once loaded, the title plays once dismissed. */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final StreamPresenter presenter;
    public final MediaItem2 media;

    public AdmobInterstitialLoadCallback(StreamPresenter presenter, MediaItem2 media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The content callback is set before show, so a dismissal or a show failure reaches it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                presenter.play(media);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                presenter.play(media);
            }
        });
        // presenter.context must be an Activity; any other Context throws ClassCastException.
        interstitialAd.show((Activity) presenter.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        presenter.play(media);
    }
}
