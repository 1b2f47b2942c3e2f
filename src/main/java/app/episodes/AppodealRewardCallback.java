/*
 * Reacts to an Appodeal rewarded video for one episode row: when the video finishes, the row's
 * requestStream is called for the stored episode.
 */
package app.episodes;

import com.appodeal.ads.RewardedVideoCallbacks;

import model.EpisodeData;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeData item;

    public AppodealRewardCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, EpisodeData item) {
        this.holder = episodeViewHolder;
        this.item = item;
    }

    @Override

    public void onRewardedVideoFinished(double amount, String name) {
        // Runs whatever the reward amount or name; the other callbacks, including load and show
        // failures and close, do nothing, so only a finished video leads to streaming.
        this.holder.requestStream(item);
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

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
