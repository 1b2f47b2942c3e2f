/*
 * Load callback for Vungle ads in which both methods are empty, so load success and failure are
 * both ignored.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class LoadAdListener implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {

    }

    @Override
    public final void onError(String placementId, VungleException exception) {

    }
}
