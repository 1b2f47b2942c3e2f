/*
 * Stateless static helpers: a protobuf string size, string concatenation with or without logging,
 * a main-thread observeOn wrapper, a null-only cast check and a DRM session hand-over. The methods
 * share no state; only i depends on the order of its own calls.
 */
package androidx.activity;

import com.applovin.impl.sdk.x_2;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.ads.interactivemedia.v3.internal.cd_2;
import com.google.android.exoplayer2.drm.DrmSession;

import li.AndroidSchedulers;

import mi.h_2;

public final /* synthetic */ class k_2 {
    public static int a(LazyStringList lazyStringList, int index, int extra) {
        // The raw element at the index is sized without a field tag, then extra is added.
        return GeneratedMessageV3.computeStringSizeNoTag(lazyStringList.getRaw(index)) + extra;
    }

    public static String b(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        // Appends the exception's toString, its class name plus any message, to the caller's
        // builder.
        return sb.toString();
    }

    public static String c(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        // With prefix "n" and value 5 the result is "n5".
        return sb.toString();
    }

    public static StringBuilder d(String prefix, int number, String first, String second, String third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /**
     * Results are observed on the main scheduler. Nothing is subscribed here: the caller subscribes
     * its observer to the returned source.
     */
    public static <T> h_2<T> e(h_2<T> source) {
        return source.observeOn(AndroidSchedulers.get());
    }

    public static void f(Object value) {
        // Only null passes; any non-null value throws ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void g(String prefix, String suffix, x_2 logger, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        logger.b(tag, sb.toString());
    }

    public static void h(String suffix, String prefix, String tag) {
        // The prefix comes first even though it is the second parameter; String.valueOf turns a
        // null suffix into "null".
        cd_2.e(tag, prefix.concat(String.valueOf(suffix)));
    }

    /**
     * The same instance does nothing; otherwise the new session is acquired before the previous
     * one is released, and either may be null.
     */
    public static void i(DrmSession previousSession, DrmSession newSession) {
        if (previousSession == newSession) {
            return;
        }
        if (newSession != null) {
            // Acquiring the new session first means its reference is taken before the old one is
            // dropped.
            newSession.acquire(null);
        }
        if (previousSession != null) {
            previousSession.release(null);
        }
    }
}
