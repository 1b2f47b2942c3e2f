/** Stand-in for the BidMachine SDK's BMError: an error of the SDK. */
package io.bidmachine.utils;

/**
 * An error met while processing an ad.
 */
public class BMError {
}
