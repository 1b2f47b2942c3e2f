package app.episodes;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext rewarded video of an episode row: told that the ad was clicked. kind tells the rows apart;
 * for each it changes nothing, as the ad's closed callback goes on with the episode.
 */
public final class AdClickedCallbacks implements OnAdClicked {
    public final int kind;

    public AdClickedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
