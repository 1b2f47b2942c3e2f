/*
 * LevelPlay rewarded-video listener for IronSource that reacts only to the reward event; every
 * other callback is empty. On reward, a true retryOnReward asks the parent AdDialogHolder to show
 * streams for the stored episode and position. A false one opens the episode through
 * EpisodesAdapter.openEpisode with parent.this$0. It follows the same rule as
 * AppodealRewardListener in this package.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.AdDialogHolder parent;
    public final boolean retryOnReward;
    public final Episode item;
    public final int position;

    public IronSourceRewardListener(EpisodesAdapter.AdDialogHolder parent, boolean retryOnReward, Episode item, int position) {
        this.parent = parent;
        this.retryOnReward = retryOnReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and AdInfo are not read, so any reward event triggers the same action.
        if (retryOnReward)
            parent.showStreams(item, position);
        else
            EpisodesAdapter.openEpisode(parent.this$0, item);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

}
