package com.stringcare.library;

import java.util.ArrayList;

import startup.ContextListener;

/**
 * Stand-in for the StringCare library's entry point. It decodes nothing: both methods hand back
 * their argument unchanged, so the app's literals are read as they are written.
 */
public final class SC {

    /** The holder of the application context, set by the application before anything else. */
    public static a_2 a;

    /** Listeners waiting for the context; the application tells each one once a is set. */
    public static final ArrayList<ContextListener> b = new ArrayList<>();

    private SC() {
    }

    /** Hands back the value unchanged. */
    public static String a(String value) {
        return value;
    }

    /** Hands back the value unchanged. */
    public static String b(String value) {
        return value;
    }
}
