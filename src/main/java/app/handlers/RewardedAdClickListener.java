/*
 * Handles the tap that plays a rewarded ad before an episode, choosing the SDK by matching the
 * configured active network against the app's network name strings. Each branch starts or shows
 * that network's ad and hands it a listener carrying the owner, the isLast flag, the episode and
 * its position. Whichever branch runs, the prompt dialog is dismissed at the end, including when
 * no name matches.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.episodes.AdClickedCallbacks;
import app.episodes.AdErrorCallbacks;
import app.episodes.AdLoadedCallbacks;
import app.episodes.AdOpenedCallbacks;
import episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final SerieFragment.SerieActionHandler owner; 
    public final int position;
    public final Dialog dialog;
    /**
     * Filled from the constructor's shouldAutoPlay parameter and passed unchanged to the ad
     * listeners.
     */
    public final boolean isLast;
    public final Episode series;

    public RewardedAdClickListener(SerieFragment.SerieActionHandler owner, Episode series, int position, boolean shouldAutoPlay, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.isLast = shouldAutoPlay;
        this.dialog = dialog;
        this.series = series;        
    }

    @Override
    public void onClick(View view) {        
        // A null or unknown network matches no branch, because each test calls equals on the
        // resource string.
        String network = this.owner.fragment.appSession.getConfig().getActiveAdNetwork();
        Context context = this.owner.fragment.context;

        if (context.getString(R.string.applovin).equals(network)) {
            // The context is cast to SerieDetailsActivity here and in the AdMob and Appodeal
            // branches, so the fragment's context must be that activity.
            this.owner.fragment.maxRewardedAd = MaxRewardedAd.getInstance(
                this.owner.fragment.appSession.getConfig().getApplovinAdUnitId(),
                (SerieDetailsActivity) context
            );

            this.owner.fragment.maxRewardedAd.loadAd();
            // showAd runs only if the instance reports ready right after loadAd; the reward
            // listener is attached after both calls.
            if (this.owner.fragment.maxRewardedAd.isReady()) {
                this.owner.fragment.maxRewardedAd.showAd();
            }

            this.owner.fragment.maxRewardedAd.setListener(new AppLovinRewardListener(
                this.owner,
                this.isLast,
                this.series,
                this.position
            ));

        } else if (context.getString(R.string.vungle).equals(network)) {       
            Vungle.playAd(
                this.owner.fragment.appSession.getConfig().getVunglePlacementId(), 
                new AdConfig(), 
                new VungleAdListener(
                    this.owner,
                    this.isLast,
                    this.series,
                    this.position
                )
            );

        } else if (context.getString(R.string.appnext).equals(network)) {
            // The ad is shown before its callbacks are attached. The closed callback carries the
            // episode data, while the others get only the constant 1.
            this.owner.fragment.appnextAd.showAd();
            this.owner.fragment.appnextAd.setOnAdLoadedCallback(new AdLoadedCallbacks(1));
            this.owner.fragment.appnextAd.setOnAdOpenedCallback(new AdOpenedCallbacks(1));
            this.owner.fragment.appnextAd.setOnAdClickedCallback(new AdClickedCallbacks(1));
            this.owner.fragment.appnextAd.setOnAdClosedCallback(new AdClosedRetryListener(
                this.owner,
                this.isLast,
                this.series,
                this.position
            ));

            this.owner.fragment.appnextAd.setOnAdErrorCallback(new AdErrorCallbacks(1));
            this.owner.fragment.appnextAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(22));

        } else if (context.getString(R.string.ironsource).equals(network)) {
            // Shows the ad first and registers the listener afterwards, the same order as the
            // Appodeal branch below.
            IronSource.showRewardedVideo(this.owner.fragment.appSession.getConfig().getIronSourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(
                this.owner,
                this.isLast,
                this.series,
                this.position
            ));

        } else if (context.getString(R.string.unityads).equals(network)) {
            // Only loads the ad here; the episode data travels in UnityAdListener.
            UnityAds.load(this.owner.fragment.appSession.getConfig().getUnityPlacementId(), new UnityAdListener(
                this.owner,
                this.isLast,
                this.series,
                this.position
            ));

        } else if (context.getString(R.string.admob).equals(network)) {
            // The AdMob ad must already be stored in fragment.rewardedAd; when it is null, only a
            // toast appears, and the dialog still closes.
            if (this.owner.fragment.rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // AdDismissCallback clears rewardedAd and reloads the episodes on dismissal, so a
                // second tap finds it null until another ad is stored.
                this.owner.fragment.rewardedAd.setFullScreenContentCallback(new AdDismissCallback(this.owner));
                this.owner.fragment.rewardedAd.show((SerieDetailsActivity) context, new RewardEarnedListener(
                    this.owner,
                    this.isLast,
                    this.series,
                    this.position
                ));
            }

        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show(((SerieDetailsActivity) context), Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(
                this.owner,
                this.isLast,
                this.series,
                this.position
            ));

        } else if (context.getString(R.string.facebook).equals(network)) {
            // A new Facebook interstitial is created on each tap; InterstitialAdHandler shows it
            // once loaded and continues to the episode on dismissal.
            InterstitialAd ad = new InterstitialAd(
                context,
                this.owner.fragment.appSession.getConfig().getFacebookPlacementId()
            );

            InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(
                this.owner,
                ad,
                this.isLast,
                this.series,
                this.position
            );

            ad.loadAd(ad.buildLoadAdConfig().withAdListener(interstitialAdHandler).build());
        }

        this.dialog.dismiss();
    }
}
