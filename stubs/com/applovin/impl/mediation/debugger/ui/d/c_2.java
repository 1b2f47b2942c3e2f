/** Stand-in for an internal class of the AppLovin SDK (a row of a mediation debugger list). */
package com.applovin.impl.mediation.debugger.ui.d;

/**
 * A row of a mediation debugger list.
 */
public class c_2 {
}
