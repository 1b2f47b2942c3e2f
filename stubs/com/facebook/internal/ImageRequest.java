package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's ImageRequest (a profile image download): the app reaches it only
 * through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class ImageRequest {
    /** Told when the image arrived. */
    public interface Callback {
        /** Called with the answer to the image request. */
        void onCompleted(ImageResponse response);
    }
}
