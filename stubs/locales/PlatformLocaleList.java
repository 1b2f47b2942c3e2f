package locales;

import android.os.LocaleList;

/** Stand-in for AndroidX core's platform locale-list wrapper: holds the platform's LocaleList. */
public final class PlatformLocaleList {

    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }
}
