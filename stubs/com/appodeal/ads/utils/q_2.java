/** Stand-in for an internal class of the Appodeal SDK (its handled-event listeners). */
package com.appodeal.ads.utils;

/**
 * Holds the listener told when an event has been handled.
 */
public class q_2 {

    /** Told when an event has been handled. */
    public interface b_2 {

        /** Called once the event has been handled. */
        void onHandled();
    }
}
