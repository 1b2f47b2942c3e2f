/** Stand-in for the AppLovin MAX SDK's MaxError: never produced, as loading and showing never fail. */
package com.applovin.mediation;

/**
 * An error met while loading or showing an ad.
 */
public class MaxError {
}
