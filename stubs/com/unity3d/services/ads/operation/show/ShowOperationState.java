/** Stand-in for the Unity Ads SDK's ShowOperationState: the state of one show. */
package com.unity3d.services.ads.operation.show;

/**
 * The state of one show operation.
 */
public class ShowOperationState {
    public boolean finished;

    /** Marks the operation as finished. */
    public static void c(ShowOperationState state) {
        state.finished = true;
    }
}
