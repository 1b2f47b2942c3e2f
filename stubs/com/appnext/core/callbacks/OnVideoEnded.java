/** Stand-in for the Appnext SDK's OnVideoEnded callback. */
package com.appnext.core.callbacks;

/**
 * Told when the video of an ad has been watched to the end.
 */
public interface OnVideoEnded {

    /** Called when the video has ended. */
    void videoEnded();
}
