/*
 * Plays a picked title after a Vungle ad by reaching the presenter through the holder. Only the
 * three-argument onAdEnd and onError call play with the media. Every other callback, including the
 * one-argument onAdEnd, does nothing.
 */
package app.player.presenter;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/** The Vungle ad before a picked title: the title plays once the ad ends, or fails. */
public final class VungleAdListener implements PlayAdCallback {

    public final StreamPresenter.AdHolder holder;
    public final MediaItem2 media;

    public VungleAdListener(StreamPresenter.AdHolder holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    /**
     * completed and isCtaClicked are ignored, so a skipped or clicked-through ad still plays the
     * title.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCtaClicked) {
        holder.presenter.play(media);
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        holder.presenter.play(media);
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
