/*
 * Runs the episode action chosen by the rewarded flag once AppLovin MAX reports the user rewarded.
 * True calls the handler's playEpisode with the episode and its link index; false calls
 * SerieFragment.openEpisode on the handler's fragment. The other callbacks have empty bodies, so a
 * failed load or display, or a close without a reward, runs nothing.
 */
package app.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin MAX rewarded ad of an episode row. Once the reward is earned, true plays the episode at
 * index and false downloads it; every other event is ignored.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final SerieFragment.SerieActionHandler owner;
    /**
     * Does not record whether the reward came; it picks which action the reward unlocks.
     */
    public final boolean rewarded;
    public final Episode episode;
    /**
     * An index into the episode's links, used only by playEpisode.
     */
    public final int index;

    public AppLovinRewardListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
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
}
