/*
 * Starts episode playback once a Vungle ad ends, using the episode data captured at construction.
 * Only the three-argument onAdEnd acts. The one-argument onAdEnd, errors and every other event are
 * ignored, so playback starts whether or not the ad was completed or its call to action was
 * clicked.
 */
package app.handlers;

import model.EpisodeData;

import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class RewardedAdEndCallback implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final EpisodeData state;

    public RewardedAdEndCallback(EpisodeDetailsActivity activity, EpisodeData episodeData) {
        this.activity = activity;
        this.state = episodeData;
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed and isCTAClicked flags are not checked.
        activity.startPlayback(this.state);
    }
}
