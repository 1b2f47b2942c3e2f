/*
 * When the user clicks in the episode dialog, shows a rewarded ad from the network named in
 * session settings, then dismisses that dialog. The setting is compared with string resources in a
 * fixed order, and the first match wins. Each branch passes owner, flag, item and position to a
 * network-specific listener, which gets the episode data when that network reports its ad event.
 * If the setting matches no resource, no ad runs, but the dialog is still dismissed.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import df.AppSession;
import episodes.Episode;

public final class RewardAdClickListener implements View.OnClickListener {
    public final EpisodesAdapter.AdDialogHolder owner;

    /**
     * Episode passed on, together with position and flag, to whichever reward listener the chosen
     * network uses.
     */
    public final Episode item;
    public final int position;

    /**
     * Passed through unchanged to the reward listeners; this class never reads it.
     */
    public final boolean flag;

    public final Dialog dialog;

    public RewardAdClickListener(EpisodesAdapter.AdDialogHolder owner,
                                 Episode item,
                                 int position,
                                 boolean flag,
                                 Dialog dialog) {
        this.owner = owner;

        this.item = item;
        this.position = position;

        this.flag = flag;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode item = this.item;
        int position = this.position;
        boolean flag = this.flag;
        EpisodesAdapter.AdDialogHolder owner = this.owner;

        EpisodesAdapter outer = owner.outer;

        AppSession session = outer.session;

        // The rewarded ad network is read once and compared against each supported network
        String rewardedNetwork = session.getSettings().getRewardedNetwork();

        Context context = outer.context;

        if (context.getString(R.string.applovin).equals(rewardedNetwork)) {
            // The adapter's context is cast to AnimeDetailsActivity, so a context of another class
            // throws ClassCastException; the AdMob and Appodeal branches cast it the same way.
            outer.maxRewardedAd = MaxRewardedAd.getInstance(session.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
            outer.maxRewardedAd.loadAd();

            if (outer.maxRewardedAd.isReady()) {
                outer.maxRewardedAd.showAd();
            }

            outer.maxRewardedAd.setListener(new RewardedAdListener(owner, flag, item, position));
        } else if (context.getString(R.string.vungle).equals(rewardedNetwork)) {
            // Vungle plays by placement name in a single call, and AdEndListener receives the end
            // event with the episode data.
            Vungle.playAd(session.getSettings().getVungleRewardPlacementName(), new AdConfig(), new AdEndListener(owner, flag, item, position));
        } else if (context.getString(R.string.appnext).equals(rewardedNetwork)) {
            outer.appnextAd.showAd();

            outer.appnextAd.setOnAdLoadedCallback(new AdLoadedListener(0));
            outer.appnextAd.setOnAdOpenedCallback(new AdOpenedListener(0));
            outer.appnextAd.setOnAdClickedCallback(new AdClickListener(0));
            // Only the close callback carries the episode data; the load, open and click callbacks
            // get only the code 0.
            outer.appnextAd.setOnAdClosedCallback(new AdClosedListener(owner, flag, item, position));

            outer.appnextAd.setOnAdErrorCallback(new AdErrorLogger());
            outer.appnextAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.m0_2(21));
        } else if (context.getString(R.string.ironsource).equals(rewardedNetwork)) {
            IronSource.showRewardedVideo(session.getSettings().getIronsourceRewardPlacementName());

            // The IronSource listener is registered globally with the episode data for this click.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(owner, flag, item, position));
        } else if (context.getString(R.string.unityads).equals(rewardedNetwork)) {
            // Unity is only asked to load here; UnityRewardListener receives the load result along
            // with the episode data.
            UnityAds.load(session.getSettings().getUnityRewardPlacementId(), new UnityRewardListener(owner, flag, item, position));
        } else if (context.getString(R.string.admob).equals(rewardedNetwork)) {
            RewardedAd rewardedAd = outer.admobRewardedAd;

            // AdMob needs an ad already stored in outer.admobRewardedAd; without one, a toast
            // explains and nothing plays.
            if (rewardedAd != null) {
                // The full-screen callback gets only owner, while the earned-reward listener gets
                // the episode data.
                rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(owner));
                outer.admobRewardedAd.show((AnimeDetailsActivity) context,
                        new RewardedAdEarnedListener(owner, flag, item, position));

            } else {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
        } else if (context.getString(R.string.appodeal).equals(rewardedNetwork)) {
            Appodeal.show((AnimeDetailsActivity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(owner, flag, item, position));
        } else if (context.getString(R.string.facebook).equals(rewardedNetwork)) {
            // A new Facebook interstitial is built on each click from the reward unit id, and its
            // listener is given that ad instance along with the episode data.
            InterstitialAd interstitialAd = new InterstitialAd(context, session.getSettings().getFacebookRewardUnitId());

            InterstitialAdListenerImpl adListener = new InterstitialAdListenerImpl(owner, interstitialAd, flag, item, position);

            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }

        // Runs after every branch, including the AdMob toast path and a network that matches no
        // resource.
        dialog.dismiss();
    }
}
