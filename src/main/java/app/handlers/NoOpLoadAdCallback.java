/*
 * Ignores both outcomes of a Vungle ad load, for callers that need a LoadAdCallback but act on
 * neither.
 */
package app.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpLoadAdCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
    }
}
