/** Stand-in for the BidMachine SDK's AdProcessCallback. */
package io.bidmachine;

import io.bidmachine.utils.BMError;

/**
 * Told how the processing of an ad ended.
 */
public interface AdProcessCallback {

    /** Called when the processing has finished. */
    void processFinished();

    /** Called when the processing has failed. */
    void processFail(BMError error);
}
