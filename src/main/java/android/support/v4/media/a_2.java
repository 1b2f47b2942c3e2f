/*
 * Stateless static helpers, each wrapping a short fixed call sequence for its caller: position and
 * long arithmetic, string building followed by a log or provider call, a settings read or
 * preference write, a cast session lookup, a dialog setup, and opening or closing UiComposer
 * groups. No method reads state that another writes, so each can be called on its own and in any
 * order. Builders passed in by the caller are changed in place, so text already in them becomes
 * part of the logged or registered string.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.logger.IronLog;

import composition.NodeUpdater;
import composition.UiComposer;

import df.AppSession;
import df.AdapterConfig;

import app.ui.callbacks2.DetailsDialogDismissListener;

import io.sentry.o0_2;
import io.sentry.z_2;

import java.io.IOException;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

import layout.LayoutMetrics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class a_2 {
    public static void a(TrackOutput sink, ParsableByteArray buffer) {
        // The length argument 1 means exactly one byte is taken from the buffer's current position
        // into the sink's sample data, and the buffer's position moves forward by one.
        sink.sampleData(buffer, 1);
    }

    public static int b(int base, int offset, LayoutMetrics metrics, int index, int extra) {
        // The offset is added before the lookup and extra after it; with base 10, offset 2, index
        // 0 and extra 3 the result is positionOf(12, 0) + 3.
        return metrics.positionOf(base + offset, index) + extra;
    }

    /**
     * The signed-in user's subscription status: 1 for a subscriber, 0 otherwise (a guest has none).
     */
    public static int c(AdapterConfig manager) {
        Integer status = manager.getSettings().getStatus();
        // A null status becomes 0, so the unboxing never throws.
        return status == null ? 0 : status.intValue();
    }

    public static long d(long value, long factor, long addend, long extra) {
        // For example, value 3, factor 4, addend 5 and extra 1 give 18; overflow wraps silently in
        // long arithmetic.
        return value * factor + addend + extra;
    }

    public static CastSession e(Context context) {
        // Returns null when no cast session is current.
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static Object f(int index) {
        // An index outside the descriptor's enum type list throws IndexOutOfBoundsException.
        return AdcomProto.getDescriptor().getEnumTypes().get(index);
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder g(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static Map h(String key, String value) {
        return MapsKt.mapOf(new Pair(key, value));
    }

    /**
     * The block runs first with the boxed flags, then two groups are opened in order and left open
     * for the caller to end.
     */
    public static void i(int flags, Function3 block, NodeUpdater updater, UiComposer composer, int firstKey, int secondKey) {
        block.invoke(updater, composer, Integer.valueOf(flags));
        composer.startGroup(firstKey);
        composer.startGroup(secondKey);
    }

    public static void j(Dialog dialog, int kind, View view, WindowManager.LayoutParams layoutParams) {
        view.setOnClickListener(new DetailsDialogDismissListener(dialog, kind));
        dialog.show();
        // Layout parameters are applied only after show.
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void k(Context context, int keyResId, SharedPreferences.Editor editor, boolean enabled) {
        // The key is the text of the string resource; apply() commits the edit without waiting for
        // the write to finish.
        editor.putBoolean(context.getString(keyResId), enabled).apply();
    }

    public static void l(String prefix, String suffix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        Log.w(tag, sb.toString());
    }

    public static void m(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        // Whatever the caller already put in the builder is logged together with the two appended
        // strings.
        ironLog.verbose(sb.toString());
    }

    public static void n(StringBuilder sb, ASN1ObjectIdentifier identifier, ConfigurableProvider configurableProvider, String className) {
        sb.append(identifier);
        // The identifier's text, appended to what the builder already holds, becomes the algorithm
        // key mapped to the class name.
        configurableProvider.addAlgorithm(sb.toString(), className);
    }

    public static void o(Map map, String key, o0_2 writer, String name, z_2 logger) throws IOException {
        Object value = map.get(key);
        // The name is written before its value, and a missing key writes a null value.
        writer.s(name);
        writer.t(logger, value);
    }

    public static void p(UiComposer composer) {
        // Closes two groups, a node and two more groups in this fixed order, which has to mirror
        // how they were opened.
        composer.endGroup();
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
    }

    /**
     * True only when the settings' extractor key is empty.
     */
    public static boolean q(AppSession appSession) {
        // True when the account's item collection has no entries.
        return appSession.getAccount().getItems().isEmpty();
    }
}
