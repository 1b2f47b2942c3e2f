/*
 * Vungle load callback that ignores both outcomes, for callers that need a listener but act on
 * neither a loaded ad nor a load error.
 */
package app.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadAdCallback implements LoadAdCallback {
    public EmptyLoadAdCallback() {
    }

    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
