package app.episodes;

import android.widget.Toast;

import app.ads.AdUnlockListener;

import com.appnext.core.callbacks.OnAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;

import media.MediaItem2;
import streaming.CastStreamController;

/**
 * The rewarded ad shown before a title row plays (RewardedAdClickListener kinds 1 and 4), for
 * every network: once the ad rewards the user (or, for Appnext and Facebook, is closed) the title
 * plays, of its media type, on a player-options or a search result row. A Vungle or
 * Unity ad is shown once it has loaded, and its end plays the title; an Appnext error is told in a
 * toast. The other networks' events are AdUnlockListener's, as a rewarded ad's.
 */
public final class RewardPlaybackListener extends AdUnlockListener implements LoadAdCallback, OnAdError {

    public final Runnable play;

    /** A player-options row: media plays as mediaType says. */
    public RewardPlaybackListener(MediaItem2 media, PlayerOptionsAdapter.PlayerOptionsHolder holder, String mediaType) {
        super(holder.outer.context, true);
        this.play = () -> holder.play(media, mediaType);
    }

    /** A search result row: media plays as mediaType says. */
    public RewardPlaybackListener(MediaItem2 media, CastStreamController.CastStreamHandler handler, String mediaType) {
        super(handler.outer.context, true);
        this.play = () -> handler.play(media, mediaType);
    }

    /** The AdMob ad of a stream row was shown or failed: it is used up. */
    public static final class AdmobContentCallback extends FullScreenContentCallback {

        public final CastStreamController controller;

        public AdmobContentCallback(CastStreamController.CastStreamHandler handler) {
            this.controller = handler.outer;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            controller.rewardedAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
            controller.rewardedAd = null;
        }
    }

    @Override
    public void unlock() {
        play.run();
    }

    // Vungle: the loaded ad is played, and its end (not its reward) plays the title
    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        unlock();
    }

    // Appnext
    @Override
    public void adError(String error) {
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    // Unity: the end of the shown ad, whatever its state, plays the title
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        unlock();
    }
}
