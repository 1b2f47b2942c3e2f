package com.facebook.internal.instrument;

/**
 * Stand-in for the Facebook SDK's InstrumentManager (the SDK crash reporting): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class InstrumentManager {
    /**
     * Hook that turns crash reporting on or off. It does nothing: the SDK's own screens and
     * services do not run here.
     */
    public static void a(boolean enabled) {
    }
}
