/*
 * Receives an appnext ad-click callback and branches on an int fixed at construction, with each
 * branch touching a single static field of a different screen class before it returns.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import player.PlayerFragment.RewardDialogCallbacks;

public final class AdClickedListener implements OnAdClicked {
    /**
     * 0 and 1 have their own cases; any other value, negative ones included, takes the default
     * branch.
     */
    public final int variant;

    public AdClickedListener(int variant) {
        this.variant = variant;
    }

    public void adClicked() {
        switch (this.variant) {
            case 0:
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                return;
            case 1:
                int episodeId = EpisodeDetailsActivity.episodeId;
                return;
            default:
                int defaultId = RewardDialogCallbacks.defaultId;
                return;
        }
    }
}
