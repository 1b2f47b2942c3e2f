/*
 * Handles an ironSource LevelPlay rewarded video for one episode row: once the reward is granted
 * it either opens the episode via the row's click handler or requests its stream. Other ad events
 * do nothing.
 */
package app.episodes;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import model.EpisodeData;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String placementName;
    public final EpisodeData item;
    public final int position;

    /**
     * Arguments come as position, episode, row, placement, not in field order.
     */
    public IronSourceRewardListener(int i, EpisodeData episodeData, EpisodeAdapter.EpisodeViewHolder episodeHolder, String str) {
        this.holder = episodeHolder;
        this.placementName = str;
        this.item = episodeData;
        this.position = i;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only the exact name "serie" takes the click path with the stored position; any other,
        // such as "movie", requests the stream, and a null name throws.
        if (this.placementName.equals("serie")) {
            this.holder.onEpisodeClick(item, position);
        } else {
            this.holder.requestStream(item);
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
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
