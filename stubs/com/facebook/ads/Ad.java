/** Stand-in for the Facebook Audience Network SDK's Ad: any ad the listeners are told about. */
package com.facebook.ads;

/**
 * An ad of the Audience Network.
 */
public interface Ad {
}
