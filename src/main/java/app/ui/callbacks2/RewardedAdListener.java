/*
 * Listens to a rewarded ad shown before an episode action. Once the video completes, it either
 * plays the episode or downloads it, depending on directPlay, then loads the next ad. All other ad
 * events, including load and display failures, are ignored, so the episode action follows only a
 * completed video.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * True plays the episode at index; false starts its download.
     */
    public final boolean directPlay;
    public final int index;
    public final Episode episode;
    public final EpisodesAdapter.AdDialogHolder holder;

    public RewardedAdListener(EpisodesAdapter.AdDialogHolder adDialogHolder, boolean directPlay, Episode episode, int index) {
        this.holder = adDialogHolder;
        this.directPlay = directPlay;
        this.episode = episode;
        this.index = index;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean directPlay = this.directPlay;
        Episode episode = this.episode;
        EpisodesAdapter.AdDialogHolder adDialogHolder = this.holder;
        if (directPlay) {
            // index is used only for play; the download path needs just the adapter and the
            // episode.
            adDialogHolder.playEpisode(episode, this.index);
        } else {
            EpisodesAdapter.downloadEpisode(adDialogHolder.outer, episode);
        }
        // Reloads the shared rewarded ad after either action, so one is loading for the next
        // request.
        adDialogHolder.outer.maxRewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
