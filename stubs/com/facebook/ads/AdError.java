/** Stand-in for the Facebook Audience Network SDK's AdError: never produced, as loading never fails. */
package com.facebook.ads;

/**
 * An error met while loading or showing an ad.
 */
public class AdError {
}
