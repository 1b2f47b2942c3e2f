/*
 * Vungle playback callback for one episode row: when an ad ends through the three-argument
 * onAdEnd, it requests the episode's stream and starts loading the next ad from the settings'
 * second placement id. All other events, including errors, do nothing.
 */
package app.episodes;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.EpisodeData;

public final class VungleAdCallback implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeData item;

    public VungleAdCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, EpisodeData item) {
        this.holder = episodeViewHolder;
        this.item = item;
    }

    @Override

    public void onAdEnd(String s, boolean b, boolean b1) {
        this.holder.requestStream(item);
        // The next ad is loaded right after the stream request, with a load callback that ignores
        // both outcomes.
        Vungle.loadAd(this.holder.owner.settingsManager.getSettings().getVunglePlacementId2(), new VungleLoadCallback());
    }

    @Override

    public void onError(String s, VungleException e) {
    }

    @Override

    public void onAdStart(String s) {
    }

    @Override

    public void onAdEnd(String s) {
    }

    @Override

    public void onAdLeftApplication(String s) {
    }

    @Override

    public void onAdRewarded(String s) {
    }

    @Override

    public void onAdClick(String s) {
    }

    @Override

    public void onAdViewed(String s) {
    }

    @Override

    public void creativeId(String s) {
    }
}
