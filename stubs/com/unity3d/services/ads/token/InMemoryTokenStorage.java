/** Stand-in for the Unity Ads SDK's InMemoryTokenStorage: keeps the last token in memory. */
package com.unity3d.services.ads.token;

/**
 * Holds the current token for as long as the process lives.
 */
public final class InMemoryTokenStorage {
    public static volatile String token;

    private InMemoryTokenStorage() {
    }

    /** Keeps the given token as the current one. */
    public static void a(String token) {
        InMemoryTokenStorage.token = token;
    }
}
