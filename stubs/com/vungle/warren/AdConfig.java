/** Stand-in for the Vungle SDK's AdConfig: the settings of one ad play, none of which apply here. */
package com.vungle.warren;

/**
 * Settings for playing an ad.
 */
public class AdConfig {

    public AdConfig() {
    }
}
