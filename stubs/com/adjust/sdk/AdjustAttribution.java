/** Stand-in for the Adjust SDK's AdjustAttribution: where an install came from. */
package com.adjust.sdk;

/**
 * The attribution of the install.
 */
public class AdjustAttribution {
}
