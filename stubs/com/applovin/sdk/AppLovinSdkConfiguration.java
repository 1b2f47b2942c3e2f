/** Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: the SDK is ready. */
package com.applovin.sdk;

/**
 * The configuration the SDK started with.
 */
public final class AppLovinSdkConfiguration {

    public AppLovinSdkConfiguration() {
    }
}
