/*
 * Listens to a rewarded ad from the AppLovin MAX SDK on behalf of one episode row. Only
 * onRewardedVideoCompleted acts, starting the stored episode's stream on the owning row once the
 * video has played to its end. Every other event, including load and display failures and
 * onUserRewarded, is ignored, so a failed ad never starts the stream from here.
 */
package app.episodes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.EpisodeData;

public final class RewardedAdListener implements MaxRewardedAdListener
{
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeData media;

    public RewardedAdListener(final EpisodeAdapter.EpisodeViewHolder owner, final EpisodeData media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, final MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        this.owner.startStream(this.media);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, final MaxReward maxReward) {
    }
}
