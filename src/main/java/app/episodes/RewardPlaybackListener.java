package app.episodes;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;
import streaming.CastStreamController;

/**
 * The rewarded ad shown before a title row plays (RewardedAdClickListener kinds 1 and 4), for
 * every network: once the ad rewards the user (or, for Appnext and Facebook, is closed) the title
 * plays, of its media type on a player-options row or as a stream on a stream row. A Vungle or
 * Unity ad is shown once it has loaded; an Appnext error is told in a toast.
 */
public final class RewardPlaybackListener implements MaxRewardedAdListener, LoadAdCallback, PlayAdCallback,
        LevelPlayRewardedVideoListener, RewardedVideoListener, OnAdClosed, OnAdError, IUnityAdsLoadListener,
        IUnityAdsShowListener, OnUserEarnedRewardListener, InterstitialAdListener, RewardedVideoCallbacks {

    public final Context context;
    public final Runnable play;

    /** A player-options row: media plays as mediaType says. */
    public RewardPlaybackListener(MediaItem2 media, PlayerOptionsAdapter.PlayerOptionsHolder holder, String mediaType) {
        this.context = holder.outer.context;
        this.play = () -> holder.play(media, mediaType);
    }

    /** A stream row: media plays as a stream. */
    public RewardPlaybackListener(MediaItem2 media, CastStreamController.CastStreamHandler handler, String mediaType) {
        this.context = handler.outer.context;
        this.play = () -> handler.onRewardTypeZero(media);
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

    // AppLovin MAX
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        play.run();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    // Vungle: the loaded ad is played, and its end plays the title
    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        play.run();
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    // IronSource (LevelPlay and the older listener)
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        play.run();
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        play.run();
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    // Appnext
    @Override
    public void onAdClosed() {
        play.run();
    }

    @Override
    public void adError(String error) {
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    // Unity: the loaded ad is shown, and its completion plays the title
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        play.run();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    // AdMob
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        play.run();
    }

    // Facebook: the loaded interstitial is shown, and closing it plays the title
    @Override
    public void onAdLoaded(Ad ad) {
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        play.run();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    // Appodeal
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        play.run();
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
