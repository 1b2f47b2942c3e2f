/** Stand-in for an internal class of the Criteo SDK (a helper of its native ads). */
package com.criteo.publisher.advancednative;

/**
 * A helper of Criteo native ads; the stand-in's has no state.
 */
public class e_2 {

    public e_2() {
    }
}
