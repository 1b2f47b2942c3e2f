/*
 * Appodeal rewarded-video callback that acts only when the video finishes; the bodies of the other
 * events are empty. On finish, a true retryOnReward asks the parent AdDialogHolder to show streams
 * for the stored episode and position. A false one opens the episode through
 * EpisodesAdapter.openEpisode with parent.this$0.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodesAdapter.AdDialogHolder parent;
    public final boolean retryOnReward;
    public final Episode item;
    public final int position;

    public AppodealRewardListener(EpisodesAdapter.AdDialogHolder parent, boolean retryOnReward, Episode item, int position) {
        this.parent = parent;
        this.retryOnReward = retryOnReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // Neither the reward amount d nor the name str affects which path runs.
        if (retryOnReward)
            parent.showStreams(item, position);
        else
            EpisodesAdapter.openEpisode(parent.this$0, item);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

}
