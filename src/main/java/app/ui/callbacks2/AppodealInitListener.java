/*
 * Receives the Appodeal SDK's initialization-finished callback; the list passed in is not read and
 * no state is changed.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int defaultPosition = AnimeDetailsActivity.DEFAULT_POSITION;
    }
}
