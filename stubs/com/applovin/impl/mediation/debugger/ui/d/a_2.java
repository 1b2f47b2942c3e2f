/** Stand-in for an internal class of the AppLovin SDK (a list of its mediation debugger). */
package com.applovin.impl.mediation.debugger.ui.d;

/**
 * A list shown by the mediation debugger.
 */
public class a_2 {
}
