/** Stand-in for the Vungle SDK's VungleException: never raised, as loading and playing never fail. */
package com.vungle.warren.error;

/**
 * An error of the SDK.
 */
public class VungleException extends Exception {
}
