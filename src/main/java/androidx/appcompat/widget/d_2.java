package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's store fallback that the shrinker filed under this package: used when an external
 * player is not installed.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Points intent at url and starts launch from context (the callers pass the same intent
     * twice).
     */
    public static void f(String url, Intent intent, Context context, Intent launch) {
        intent.setData(Uri.parse(url));
        context.startActivity(launch);
    }
}
