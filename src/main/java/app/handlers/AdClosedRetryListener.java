/*
 * After an Appnext ad closes, continues the action the ad interrupted on a series fragment. With
 * the rewarded flag set it plays the stored episode at the stored index through the handler;
 * otherwise it opens the episode through the fragment's static helper.
 */
package app.handlers;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AdClosedRetryListener implements OnAdClosed {
    public final SerieFragment.SerieActionHandler owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public AdClosedRetryListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
    }
}
