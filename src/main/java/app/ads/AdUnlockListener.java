/*
 * Each network's reward callback goes into onReward and each close callback into onClose, and the
 * rewarded flag lets only one of those two kinds reach unlock. Where a load callback here presents
 * the ad, the AdMob and Unity paths cast context to Activity. Open, click, impression, expiry and
 * failure callbacks are empty, so a load or show that fails never calls unlock and the play stays
 * locked.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appnext.core.callbacks.OnAdClosed;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The listener of an ad shown before a play, for each network the settings can name. A rewarded
 * ad unlocks the play once it rewards the user, so closing it early plays nothing; an interstitial
 * unlocks it once it is closed. Appnext and Facebook ads only tell their close, which unlocks in
 * both cases. An ad that only loads here (Unity, an AdMob or IronSource interstitial, Facebook) is
 * shown by this listener once loaded. Subclasses say what plays.
 */
public abstract class AdUnlockListener extends InterstitialAdLoadCallback implements OnUserEarnedRewardListener,
        MaxRewardedAdListener, PlayAdCallback, LevelPlayRewardedVideoListener, LevelPlayInterstitialListener,
        RewardedVideoListener, InterstitialListener, OnAdClosed, IUnityAdsLoadListener, IUnityAdsShowListener,
        InterstitialAdListener, RewardedVideoCallbacks, InterstitialCallbacks {

    /** The screen the ad is shown over. */
    public final Context context;
    /** Whether the ad is a rewarded one (unlocks on its reward) rather than an interstitial. */
    public final boolean rewarded;

    /**
     * rewarded is fixed for the life of the listener and decides whether unlock waits for a reward
     * or for a close; context must be an Activity whenever AdMob or Unity ads are shown through
     * it.
     */
    protected AdUnlockListener(Context context, boolean rewarded) {
        this.context = context;
        this.rewarded = rewarded;
    }

    /** Plays what the ad unlocked. */
    public abstract void unlock();

    /** The user earned the reward of the ad. */
    public void onReward() {
        // Ignored for an interstitial, so an SDK that reports both a reward and a close unlocks
        // once: with rewarded=true, unlock runs here and the later close does nothing.
        if (rewarded) {
            unlock();
        }
    }

    /** The ad was closed. */
    public void onClose() {
        // Ignored for a rewarded ad, so closing one before its reward plays nothing, and closing
        // it after the reward does not unlock a second time.
        if (!rewarded) {
            unlock();
        }
    }

    // AdMob
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        onReward();
    }

    /**
     * AdMob interstitial load result: the dismissal callback is attached before show, so it is in
     * place when the ad appears.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClose();
            }
        });
        // Throws ClassCastException when context is not an Activity.
        interstitialAd.show((Activity) context);
    }

    // AppLovin MAX
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        onReward();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        onClose();
    }

    /**
     * The remaining MAX callbacks only report progress or failure, and none unlocks, so a MAX ad
     * that fails to load or display leaves the play locked.
     */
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
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    // Vungle
    @Override
    public void onAdRewarded(String placementId) {
        onReward();
    }

    /**
     * Only this three-argument end reaches onClose; the one-argument onAdEnd below is empty, so an
     * SDK calling both still unlocks at most once.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        onClose();
    }

    @Override
    public void onAdEnd(String placementId) {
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
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    // IronSource (LevelPlay and the older listeners)
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        onReward();
    }

    /**
     * The LevelPlay interstitial is shown the moment it reports ready; unlock then waits for
     * onAdClosed.
     */
    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(null);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        onClose();
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        onReward();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onClose();
    }

    /**
     * The older IronSource interstitial listener shows the ad on readiness, the same way onAdReady
     * does.
     */
    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(null);
    }

    @Override
    public void onInterstitialAdClosed() {
        onClose();
    }

    /**
     * The remaining IronSource callbacks are empty, so an interstitial or rewarded video that
     * fails to load or show never unlocks.
     */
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
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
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
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    // Appnext
    @Override
    public void onAdClosed() {
        // Calls unlock directly, whatever rewarded says, so a rewarded Appnext ad that is closed
        // early still plays.
        unlock();
    }

    // Unity: the loaded ad is shown; a rewarded one unlocks only when watched to the end
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement as soon as it loads, with this as the show listener, so
        // onUnityAdsShowComplete below receives the outcome.
        UnityAds.show((Activity) context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // With rewarded=true, COMPLETED unlocks through onReward and the following onClose does
        // nothing, while SKIPPED reaches only onClose, which also does nothing. With
        // rewarded=false, onClose unlocks whatever the state.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            onReward();
        }
        onClose();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * Empty: a failed show calls neither onReward nor onClose.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    // Facebook: the loaded interstitial is shown, and closing it unlocks
    @Override
    public void onAdLoaded(Ad ad) {
        ((com.facebook.ads.InterstitialAd) ad).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Calls unlock directly, ignoring rewarded, so a listener built with rewarded=true still
        // unlocks on the dismissal.
        unlock();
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
        // Finishing the Appodeal rewarded video calls onReward. The close below ignores its
        // finished argument and goes to onClose, which the rewarded flag then turns away.
        onReward();
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        onClose();
    }

    /**
     * Appodeal interstitial close: it unlocks only when rewarded is false.
     */
    @Override
    public void onInterstitialClosed() {
        onClose();
    }

    /**
     * The Appodeal load, show, expiry and click callbacks from here on are empty, and none of them
     * unlocks.
     */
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
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
