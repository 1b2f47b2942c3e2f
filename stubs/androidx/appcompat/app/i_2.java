package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import locales.LocaleListWrapper;

/**
 * Stand-in for AppCompat's AppCompatDelegate under its shrunk name: the app-locale state that the
 * app's merged dispatcher (ActivityTaskRunnable, kind 1) reads and sets. The app's activities use
 * the real AppCompat delegate, which keeps its own copy of this state.
 */
public abstract class i_2 {

    /** The delegates of the live activities, held weakly. */
    public static final ArrayList<WeakReference<i_2>> i_4 = new ArrayList<>();

    /** The app locales asked for below API 33, or null when none were asked for. */
    public static LocaleListWrapper e;

    /** Whether the stored app locales have been synced with the platform's. */
    public static boolean h_3;

    /** The context of the delegate's activity, or null when it has none yet. */
    public abstract Context f();

    /** Locale lists from language tags (API 24). */
    public static final class a_2 {

        private a_2() {
        }

        /** The locale list of the comma-separated language tags. */
        public static LocaleList a(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    /** The platform's locale service (API 33). */
    public static final class b_2 {

        private b_2() {
        }

        /** The app locales the locale service holds. */
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        /** Sets the app locales on the locale service. */
        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
