/** Stand-in for the Appodeal SDK's ApdInitializationCallback. */
package com.appodeal.ads.initializing;

import java.util.List;

/**
 * Told when Appodeal.initialize has finished.
 */
public interface ApdInitializationCallback {

    /** Called with the errors met, an empty list when there were none. */
    void onInitializationFinished(List<?> errors);
}
