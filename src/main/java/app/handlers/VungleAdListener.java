/*
 * Carries a Vungle play callback back into the episode list, with the row, the episode, its
 * position and the play-or-download choice fixed at construction. Of the two onAdEnd overloads
 * only the three-argument one acts. It ignores completed and isCTAClicked, so the episode is
 * played or downloaded whether or not the ad ran to its end.
 */
package app.handlers;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle ad of an episode row. When the ad ends, true plays the episode at index and false
 * downloads it; every other event, errors included, is ignored.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final SerieFragment.SerieActionHandler owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public VungleAdListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Playing re-enters playEpisode, so its link, premium and server checks run again;
        // downloading goes through openEpisode to downloadEpisode.
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
