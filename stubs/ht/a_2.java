package ht;

import android.util.Log;

/** Stand-in for the Timber logger under its shrunk name: formats and writes to the Android log. */
public final class a_2 {

    private a_2() {
    }

    /** The untagged logger. */
    public static final b_2 a = new b_2("App");

    /** A logger that writes under tag. */
    public static b_2 a(String tag) {
        return new b_2(tag);
    }

    /** A logger with a fixed tag. */
    public static final class b_2 {

        public final String tag;

        public b_2(String tag) {
            this.tag = tag;
        }

        /** Debug message, formatted with args. */
        public void b(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        /** Error message, formatted with args. */
        public void f(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        /** Info message, formatted with args. */
        public void i(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        private static String format(String message, Object[] args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }
    }
}
