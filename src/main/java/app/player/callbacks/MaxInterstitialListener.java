/*
 * Plays a media item after an AppLovin MAX interstitial is hidden, then reloads the player's
 * shared interstitial so another one is ready; every other callback is empty.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;

public final class MaxInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;
    public MaxInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    public void onAdClicked(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdHidden(MaxAd maxAd) {
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        EasyPlexMainPlayer player = this.player;
        player.playItem(item);
        // The reload is requested only after playback is started, so the item never waits on the
        // shared ad object being refilled.
        player.maxInterstitialAd.loadAd();
    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    public void onAdLoaded(MaxAd maxAd) {
    }
}
