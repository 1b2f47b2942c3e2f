package com.facebook.login;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's GetTokenLoginMethodHandler (the login that takes a token from the
 * Facebook app): the app reaches it only through its shared dispatchers; the Facebook SDK's own
 * screens and services do not run here.
 */
public class GetTokenLoginMethodHandler {
    /**
     * Hook run with the answer of the Facebook app. It does nothing: the SDK's own screens and
     * services do not run here.
     */
    public static void b(
            GetTokenLoginMethodHandler handler, LoginClient.Request request, Bundle result) {
    }
}
