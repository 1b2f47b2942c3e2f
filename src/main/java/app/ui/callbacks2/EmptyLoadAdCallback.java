/*
 * Lets a Vungle ad load be requested without reacting to its result; success and error are both
 * ignored.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * A no-op {@link LoadAdCallback}.
 */
public final class EmptyLoadAdCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException ve) {
    }
}
