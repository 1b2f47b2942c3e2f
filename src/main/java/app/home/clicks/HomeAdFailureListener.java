/*
 * Ad listener that overrides only the load-failure callback, with an empty body, so failed loads
 * are dropped.
 */
package app.home.clicks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class HomeAdFailureListener extends AdListener {

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
