package locales;

import android.os.Build;

/** Stand-in for AndroidX core's platform-version check for per-app locales. */
public final class LocaleSupport {

    private LocaleSupport() {
    }

    /** Whether the platform keeps the app locales itself (API 33 and above). */
    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
