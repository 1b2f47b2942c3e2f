/*
 * Runs one IronSource LevelPlay interstitial before playback: the ad is shown as soon as it is
 * ready, and when it closes the stored media item is played on the stored player. All other
 * callbacks are empty, so a load or show failure starts no playback from this listener.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public  IronSourceInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    public void onAdClicked(AdInfo adInfo) {
    }

    public void onAdClosed(AdInfo adInfo) {
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        player.playItem(item);
    }

    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    public void onAdOpened(AdInfo adInfo) {
    }

    public void onAdReady(AdInfo adInfo) {
        // The placement id is read from the player's session settings when the ad becomes ready,
        // not when the listener is built.
        IronSource.showInterstitial(player.appSession.getSettings().getInterstitialId());
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    public void onAdShowSucceeded(AdInfo adInfo) {
    }
}
