package locales;

import android.os.LocaleList;

/** Stand-in for AndroidX core's LocaleListCompat: a locale list over the platform's. */
public final class LocaleListWrapper {

    /** The empty list. */
    public static final LocaleListWrapper EMPTY =
            new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleList locales;

    public LocaleListWrapper(PlatformLocaleList locales) {
        this.locales = locales;
    }

    /** Whether the list holds no locale. */
    public boolean isEmpty() {
        return locales.list.isEmpty();
    }
}
