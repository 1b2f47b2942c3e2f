/*
 * Receives an appnext ad-opened callback and branches on an int fixed at construction, with each
 * branch touching one static field of a different screen class before it returns.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import player.PlayerFragment.RewardDialogCallbacks;

public final class AdOpenedListener implements OnAdOpened {
    /**
     * 0 and 1 have their own cases; any other value takes the default branch.
     */
    public final int variant;

    public AdOpenedListener(int variant) {
        this.variant = variant;
    }

    public void adOpened() {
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
