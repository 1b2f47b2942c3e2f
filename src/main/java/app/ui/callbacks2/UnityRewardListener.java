/*
 * A Unity rewarded ad's load result is handled for an episode row. A successful load shows the ad
 * at once, and the inner show listener turns the completion state into a stream load, a download
 * or the adapter's not-completed handling. The holder, episode and row position stored here are
 * the only state the show listener reads.
 */
package app.ui.callbacks2;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * The Unity rewarded ad of an episode row: once loaded it shows, and watched to the end it lets
 * the episode play (playAfterReward) or download. A failed load or show unlocks nothing.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final boolean playAfterReward;
    public final Episode episode;
    public final int position;

    public UnityRewardListener(EpisodesAdapter.AdDialogHolder holder, boolean playAfterReward, Episode episode,
            int position) {
        this.holder = holder;
        this.playAfterReward = playAfterReward;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The adapter's context is cast to Activity, because UnityAds.show takes one; a context
        // that is not an Activity would throw here.
        UnityAds.show((Activity) holder.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Any state other than COMPLETED, such as SKIPPED, goes to onAdNotCompleted
                // instead of the reward.
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    EpisodesAdapter.onAdNotCompleted(holder.adapter, episode);
                } else if (playAfterReward) {
                    // The row position is passed so the holder loads the stream for this episode's
                    // row.
                    holder.loadStream(episode, position);
                } else {
                    EpisodesAdapter.downloadEpisode(holder.adapter, episode);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }
        });
    }

    /**
     * No retry is scheduled and the holder is not told, so nothing waits on this load afterwards.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
