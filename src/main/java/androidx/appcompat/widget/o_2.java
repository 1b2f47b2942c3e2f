package androidx.appcompat.widget;

import android.content.Intent;
import android.os.Bundle;

/**
 * The app's external-player intent helper that the shrinker filed under this package.
 */
public final class o_2 {

    private o_2() {
    }

    /**
     * Puts value under key on intent and hands back a new, empty bundle for the HTTP headers the
     * caller adds next.
     */
    public static Bundle d(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }
}
