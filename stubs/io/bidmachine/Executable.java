/** Stand-in for the BidMachine SDK's Executable. */
package io.bidmachine;

/**
 * An action run on a value.
 */
public interface Executable<T> {

    /** Runs the action on the value. */
    void execute(T value);
}
