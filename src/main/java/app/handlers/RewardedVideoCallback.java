/*
 * Starts episode playback when an Appodeal rewarded video finishes, passing the episode data given
 * at construction. Closing, expiry and load or show failures are ignored, so playback starts only
 * through onRewardedVideoFinished. The reward amount and name are not used.
 */
package app.handlers;

import model.EpisodeData;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final EpisodeData state;

    public RewardedVideoCallback(EpisodeDetailsActivity activity, EpisodeData episodeData) {
        this.activity = activity;
        this.state = episodeData;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean isFinished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startPlayback(this.state);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
