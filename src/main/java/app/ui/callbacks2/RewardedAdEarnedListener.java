/*
 * Runs when the user earns a rewarded-ad reward for an episode row. A flag fixed at construction
 * decides whether the episode's stream is loaded at the given position or the adapter's
 * watch-to-unlock flow is shown for the episode.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardedAdEarnedListener implements OnUserEarnedRewardListener {
    public final boolean playAfterReward;
    public final int position;
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode episode;

    public RewardedAdEarnedListener(EpisodesAdapter.AdDialogHolder adDialogHolder, boolean z, Episode episode, int i) {
        this.holder = adDialogHolder;
        this.playAfterReward = z;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodesAdapter.AdDialogHolder adDialogHolder = this.holder;
        boolean z = this.playAfterReward;
        Episode episode = this.episode;
        // The reward item itself is ignored; only the stored flag chooses the branch.
        if (z) {
            adDialogHolder.loadStream(episode, this.position);
        } else {
            EpisodesAdapter.showWatchToUnlock(adDialogHolder.this$0, episode);
        }
    }
}
