package v4;

import android.app.Application;

/**
 * Base class of the application: the platform's Application, with nothing added.
 */
public class BaseApplication extends Application {
}
