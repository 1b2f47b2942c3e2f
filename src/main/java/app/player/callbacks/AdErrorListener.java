/*
 * Receives an appnext ad-error callback and branches on an int set at construction; the error text
 * is never read.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import player.PlayerFragment.RewardDialogCallbacks;

public final class AdErrorListener implements OnAdError {
    /**
     * Only 0 has its own case; every other value falls to the default branch.
     */
    public final int variant;

    public AdErrorListener(int variant) {
        this.variant = variant;
    }

    public void adError(String error) {
        switch (this.variant) {
            case 0:
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                return;
            default:
                int defaultId = RewardDialogCallbacks.defaultId;
                return;
        }
    }
}
