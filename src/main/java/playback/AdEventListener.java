package playback;

import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Hears of the player's ads: ExoPlayer's ads-loader events (ad playback state, load errors,
 * clicks) and that the ads are ready to play.
 */
public interface AdEventListener extends AdsLoader.EventListener {

    /** The ads of the stream are ready. */
    void onAdsReady();
}
