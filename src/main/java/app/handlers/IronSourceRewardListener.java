/*
 * Carries a LevelPlay rewarded-video callback back into the episode list. The four final fields
 * are fixed at construction and record which row asked, the episode and its position, and whether
 * to play or download. On reward, playing re-enters the row's playEpisode, so its link, premium
 * and server checks run again. Downloading goes through SerieFragment.openEpisode on the row's
 * list, which leads to downloadEpisode.
 */
package app.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

/**
 * IronSource rewarded video of an episode row. Once the reward is granted, true plays the episode
 * at index and false downloads it; every other event is ignored.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final SerieFragment.SerieActionHandler owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public IronSourceRewardListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only this callback acts, so an ad that closes or fails to show without a reward neither
        // plays nor downloads.
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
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
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
