package app.episodes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext rewarded video of an episode row: told that the ad loaded. kind tells the rows apart;
 * for each it changes nothing, as the ad's closed callback goes on with the episode.
 */
public final class AdLoadedCallbacks implements OnAdLoaded {
    public final int kind;

    public AdLoadedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
