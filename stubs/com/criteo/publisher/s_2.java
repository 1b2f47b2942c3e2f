/** Stand-in for an internal class of the Criteo SDK (its dependency factories). */
package com.criteo.publisher;

/**
 * Holds the factory type of the SDK's dependencies.
 */
public class s_2 {

    /** Makes one dependency. */
    public interface a_2 {

        /** Returns a new instance of the dependency. */
        Object a();
    }
}
