package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginClient (the runner of a login attempt): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class LoginClient {
    /** Told when the login attempt ended. */
    public interface OnCompletedListener {
        /** Called with the outcome of the attempt. */
        void onCompleted(Result result);
    }

    /** What a login attempt asks for. */
    public static class Request {
    }

    /** The outcome of a login attempt. */
    public static class Result {
    }
}
