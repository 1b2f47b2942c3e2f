package app.episodes;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext rewarded video of an episode row: told that the ad opened. kind tells the rows apart;
 * for each it changes nothing, as the ad's closed callback goes on with the episode.
 */
public final class AdOpenedCallbacks implements OnAdOpened {
    public final int kind;

    public AdOpenedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
