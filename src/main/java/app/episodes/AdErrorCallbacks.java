package app.episodes;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext rewarded video of an episode row: told that the ad failed. kind tells the rows apart;
 * for each it changes nothing, as the ad's closed callback goes on with the episode.
 */
public final class AdErrorCallbacks implements OnAdError {
    public final int kind;

    public AdErrorCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
    }
}
