/** Stand-in for an internal class of the AppLovin SDK (mediation debugger list events). */
package com.applovin.impl.mediation.debugger.ui.d;

/**
 * Holds the listener of mediation debugger list clicks.
 */
public class d_2 {

    /** Told when a row of a mediation debugger list is clicked. */
    public interface a_2 {

        /** Called with the list and the clicked row. */
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem, c_2 row);
    }
}
