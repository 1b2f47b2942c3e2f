/*
 * Accepts Vungle ad-load results and ignores both the success and the error callback.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    public void onAdLoad(String placementId) {
    }

    public void onError(String placementId, VungleException e) {
    }
}
