package helpers;

import android.os.Bundle;

import df.AppSession;

/**
 * The HTTP headers handed to an external player: the User-Agent of the server's settings, put in
 * the headers bundle under the key the caller names.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /** Puts the settings' User-Agent in bundle under key. */
    public static void putHeader(AppSession session, Bundle bundle, String key) {
        bundle.putString(key, session.getSettings().getUserAgent());
    }

    /** Same as putHeader. */
    public static void putString(AppSession session, Bundle bundle, String key) {
        putHeader(session, bundle, key);
    }
}
