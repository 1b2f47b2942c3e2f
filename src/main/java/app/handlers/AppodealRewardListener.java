/*
 * Follows the same pattern for Appodeal. onRewardedVideoFinished runs playEpisode when the flag is
 * true or SerieFragment.openEpisode when it is false, and ignores the reward's amount and name.
 * The remaining callbacks are empty, so a failure, an expiry or a close before finishing runs
 * nothing.
 */
package app.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

/**
 * Appodeal rewarded video of an episode row. Once the video finishes, true plays the episode at
 * index and false downloads it; every other event is ignored.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final SerieFragment.SerieActionHandler owner;
    /**
     * Picks the action, not whether the video was watched.
     */
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public AppodealRewardListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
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
    public void onRewardedVideoClicked() {
    }

    /**
     * Closing does nothing even when finished is true; the action rests on onRewardedVideoFinished
     * alone.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
