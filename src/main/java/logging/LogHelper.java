package logging;

import android.util.Log;

/**
 * The app's logger: messages go to the platform log under the tag "EasyPlex".
 */
public final class LogHelper {

    /** The logger. */
    public static final Logger INSTANCE = new Logger();

    private LogHelper() {
    }

    /** Writes messages to the platform log. */
    public static final class Logger {

        /** Logs the message at debug level, formatted with the arguments when there are any. */
        public void log(String message, Object... args) {
            Log.d("EasyPlex", args.length == 0 ? message : String.format(message, args));
        }
    }
}
