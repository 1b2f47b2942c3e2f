/*
 * Relays Appodeal rewarded-video events for the anime details screen. Only onRewardedVideoFinished
 * acts: it calls the activity's onLoadStream with the episode and anime captured at construction.
 * Every other event, including closing, expiry and load or show failure, leaves the stream
 * unloaded.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import media.AnimeSummary;
import media.MediaItem2;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;

    public final AnimeSummary episode;
    public final MediaItem2 anime;

    public RewardedVideoListener2(AnimeSummary episode, MediaItem2 anime, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;

        this.episode = episode;
        this.anime = anime;
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        int defaultPosition = AnimeDetailsActivity.DEFAULT_POSITION;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // amount and currency are not read; any finished video loads the stream.
        animeDetailsActivity.onLoadStream(this.episode, this.anime);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }
}
