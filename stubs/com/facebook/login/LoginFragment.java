package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginFragment (the screen that runs a login attempt): the app
 * reaches it only through its shared dispatchers; the Facebook SDK's own screens and services do
 * not run here.
 */
public class LoginFragment {
    /**
     * Hook run with the outcome of the attempt. It does nothing: the SDK's own screens and services
     * do not run here.
     */
    public static void m(LoginFragment fragment, LoginClient.Result result) {
    }
}
