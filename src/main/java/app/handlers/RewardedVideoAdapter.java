/*
 * IronSource rewarded-video listener that ties a reward to one episode. Only the rewarded event
 * acts, loading the stored episode's stream on the details activity. Every other lifecycle event,
 * including a show failure or closing before the reward, is ignored, so playback starts only after
 * a reward is granted.
 */
package app.handlers;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

import model.EpisodeData;

public final class RewardedVideoAdapter implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final EpisodeData episode;

    public RewardedVideoAdapter(EpisodeDetailsActivity activity, EpisodeData episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Loads the episode captured at construction, not whichever episode the activity shows
        // when the reward arrives.
        activity.loadStream(episode);
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
