/** Stand-in for the Adjust SDK's OnAttributionChangedListener. */
package com.adjust.sdk;

/**
 * Told when the attribution of the install changes.
 */
public interface OnAttributionChangedListener {

    /** Called with the new attribution. */
    void onAttributionChanged(AdjustAttribution attribution);
}
