/** Stand-in for the Appnext SDK's AppnextAdCreativeType: the kind of creative a loaded ad has. */
package com.appnext.core;

/**
 * The kind of creative of a loaded ad.
 */
public enum AppnextAdCreativeType {
    /** A video creative. */
    VIDEO
}
