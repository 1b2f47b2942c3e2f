package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

/**
 * Stand-in for the Facebook SDK's DaemonRequest (a cloud gaming request): the app reaches it only
 * through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class DaemonRequest {
    /** Told when the request was answered. */
    public interface Callback {
        /** Called with the answer. */
        void onCompleted(GraphResponse response);
    }
}
