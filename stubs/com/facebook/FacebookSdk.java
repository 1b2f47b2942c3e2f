package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (the SDK set-up): the app reaches it only through its
 * shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class FacebookSdk {
    /**
     * Hook that turns an SDK feature on or off. It does nothing: the SDK's own screens and services
     * do not run here.
     */
    public static void a(boolean enabled) {
    }
}
