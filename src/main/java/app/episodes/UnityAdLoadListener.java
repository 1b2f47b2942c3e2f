/*
 * Load callback for a rewarded ad. Once the ad has loaded, it shows the ad in the adapter's
 * activity and plays the stored episode when the showing completes. The placement shown is read
 * from the app settings, not taken from the placementId the callback receives. Load and show
 * failures are ignored, so the episode does not play in those cases.
 */
package app.episodes;

import com.galvevik.app.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.EpisodeData;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final EpisodeData movie;
    /**
     * The adapter position of the episode, passed through unchanged to playEpisode.
     */
    public final int position;

    public UnityAdLoadListener(final EpisodeAdapter.EpisodeViewHolder holderRef, final EpisodeData mov, int pos) {
        this.host = holderRef;
        this.movie = mov;
        this.position = pos;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        final EpisodeAdapter adapter = host.outer;
        // The adapter context must be a BaseActivity or the cast throws.
        BaseActivity activity = (BaseActivity) adapter.context;
        String unityPlacementId = adapter.appSession.getSettings().getUnityRewardPlacementId();

        // The episode and position are copied into locals that the anonymous show listener reads
        // when the ad completes.
        EpisodeData media = movie;
        int adPosition = position;

        UnityAds.show(activity, unityPlacementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    // The completion state is not checked, so a skipped ad starts playback just
                    // like a fully watched one.
                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Play the episode once the ad has been shown
                        host.playEpisode(media, adPosition);
                    }
                }
        );
    }

    /**
     * An ad that fails to load is ignored: no dialog appears and playEpisode is never called.
     */
    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
