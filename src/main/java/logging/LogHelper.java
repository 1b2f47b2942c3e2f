package logging;

import android.util.Log;

/**
 * The app's logger: messages go to the platform log under the tag "StreamNest". The code reads the
 * one logger under several names.
 */
public final class LogHelper {

    private static final String TAG = "StreamNest";

    /** The logger. */
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;
    public static final Logger tree = INSTANCE;
    public static final Logger logger = INSTANCE;
    public static final Logger LOGGER = INSTANCE;

    private LogHelper() {
    }

    /** The message, formatted with the arguments when there are any. */
    static String format(String message, Object[] args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    /** Writes messages to the platform log, each method at its level. */
    public static final class Logger {

        /** Logs at debug level. */
        public void log(String message, Object... args) {
            Log.d(TAG, format(message, args));
        }

        /** Same as log. */
        public void debug(String message, Object... args) {
            log(message, args);
        }

        /** Logs at info level. */
        public void info(String message, Object... args) {
            Log.i(TAG, format(message, args));
        }

        /** Logs at error level. */
        public void e(String message, Object... args) {
            Log.e(TAG, format(message, args));
        }

        /** Same as e. */
        public void error(String message, Object... args) {
            e(message, args);
        }

        /** Logs the error with its stack trace at error level. */
        public void logError(Throwable error) {
            Log.e(TAG, String.valueOf(error.getMessage()), error);
        }
    }
}
