/** Stand-in for the Unity Ads SDK's INativeTokenGeneratorListener. */
package com.unity3d.services.ads.token;

/**
 * Told when a token has been made.
 */
public interface INativeTokenGeneratorListener {

    /** Called with the new token. */
    void onReady(String token);
}
