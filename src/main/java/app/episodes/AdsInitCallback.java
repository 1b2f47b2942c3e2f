package app.episodes;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Appodeal's initialisation of the episode rows' rewarded ads: nothing waits for it to end. */
public final class AdsInitCallback implements ApdInitializationCallback {

    /** kind tells the rows apart. */
    public AdsInitCallback(int kind) {
    }

    @Override
    public void onInitializationFinished(List list) {
    }
}
