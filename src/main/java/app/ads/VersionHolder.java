package app.ads;

import com.google.ads.interactivemedia.v3.internal.b0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; the single shared INSTANCE is the only one created here.
 */
public final class VersionHolder {
    @NotNull
    public static final VersionHolder INSTANCE = new VersionHolder();
    /**
     * The value is read fresh on every call and never cached.
     */
    public final int getVersion() {
        return b0_2.a();
    }
}
