/** Stand-in for an internal class of the BidMachine SDK (an ad in process). */
package io.bidmachine;

import io.bidmachine.utils.BMError;

/**
 * An ad in process.
 */
public class b_2 {
    public boolean finished;

    /** Marks the processing as finished. */
    public static void a(b_2 process) {
        process.finished = true;
    }

    /** Reports errors to processing callbacks. */
    public static class c_2 {

        /** Tells the callback that the processing failed with the error. */
        public static void b(BMError error, AdProcessCallback callback) {
            callback.processFail(error);
        }
    }
}
