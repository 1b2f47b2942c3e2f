package helpers;

/**
 * The main screen's dialogs (BaseActivity.dialogHelper); it reports the connection and server
 * checks to a {@link Callback}. Its other members come with the main screen's method bodies.
 */
public class DialogHelper {

    /** Told the results of the connection and server checks (ActivityCallback). */
    public interface Callback {

        /** Whether the device is online. */
        void a(boolean isInternetAvailable);

        /** Whether the device is online and the server answers. */
        void b(boolean isInternetAvailable, boolean isServerAvailable);
    }
}
