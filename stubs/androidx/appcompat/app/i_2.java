package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AppCompat's AppCompatDelegate under its shrunk name: wraps a real delegate; the
 * statics the app reads are plain fields.
 */
public final class i_2 {

    /** The delegates of the live activities, held weakly. */
    public static final ArraySet<WeakReference<i_2>> i_4 = new ArraySet<>();
    /** The app locales asked for where the platform keeps none, or null. */
    public static LocaleListCompat e;
    /** Whether the stored app locales were synced to the platform. */
    public static boolean h_3;

    /** The real delegate. */
    public final AppCompatDelegate delegate;

    public i_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** The context the delegate works in, or null. */
    public Context f() {
        return delegate.getContextForDelegate();
    }

    /** Locale list helpers. */
    public static final class a_2 {

        private a_2() {
        }

        /** The locale list of the comma-separated language tags. */
        public static LocaleList a(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    /** Helpers over the platform's LocaleManager (API 33). */
    public static final class b_2 {

        private b_2() {
        }

        /** The app locales localeManager keeps. */
        public static LocaleList a(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        /** Has localeManager keep locales as the app locales. */
        public static void b(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
