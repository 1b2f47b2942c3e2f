/*
 * Shows a Facebook interstitial as soon as it loads and, once the user dismisses it, starts
 * playback of the stored media item through the player options row, choosing the play method from
 * the placement string. Errors, clicks, impressions and display events do nothing, so a failed
 * load starts no playback.
 */
package app.episodes;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class AdDismissListener implements InterstitialAdListener {
    public final String placement;
    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 item;

    public AdDismissListener(PlayerOptionsAdapter.PlayerOptionsHolder playerOptionsHolder, InterstitialAd interstitialAd, String placement, MediaItem2 item) {
        this.holder = playerOptionsHolder;
        this.interstitialAd = interstitialAd;
        this.placement = placement;
        this.item = item;
    }

    @Override

    public void onError(Ad ad, AdError adError) {
    }

    @Override

    public void onAdLoaded(Ad ad) {
        // Showing here, on load, is what puts the ad on screen; its dismissal then drives
        // playback.
        this.interstitialAd.show();
    }

    @Override

    public void onAdClicked(Ad ad) {
    }

    @Override

    public void onLoggingImpression(Ad ad) {
    }

    @Override

    public void onInterstitialDismissed(Ad ad) {
        String playOption = this.placement;
        // Maps placement to 0 to 3, else -1; "movie" gives 2 and so playMovie.
        int i = -1;
        switch (playOption) {
            case "streaming":
                i = 0;
                break;
            case "anime":
                i = 1;
                break;
            case "movie":
                i = 2;
                break;
            case "serie":
                i = 3;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                this.holder.playStreaming(this.item);
                return;
            case 1:
                this.holder.playAnime(this.item);
                return;
            case 2:
                this.holder.playMovie(this.item);
                return;
            case 3:
                this.holder.playSeries(this.item);
                return;
            default:
                // Any other placement, e.g. "series", keeps -1 and throws, so nothing plays; a
                // null placement already throws at the string switch.
                throw new IllegalStateException("Unexpected value: " + playOption);
        }
    }

    @Override

    public void onInterstitialDisplayed(Ad ad) {
    }
}
