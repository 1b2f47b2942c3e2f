/*
 * Runs the series fragment's pending action when the user earns a reward from an AdMob rewarded
 * ad. With the rewarded flag it plays the stored episode at the stored index; otherwise it opens
 * the episode. The action fires on the reward itself, not when the ad closes.
 */
package app.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SerieFragment.SerieActionHandler owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public RewardEarnedListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
    }
}
