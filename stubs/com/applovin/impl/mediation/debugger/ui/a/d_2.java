/** Stand-in for an internal class of the AppLovin SDK (a mediation debugger screen). */
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;

import java.util.List;

/**
 * A mediation debugger screen.
 */
public class d_2 {

    /** Handles a click on a row of the screen's list; the stand-in has no debugger to open. */
    public static void c(d_2 screen, List networks, o_2 sdk, a_2 listItem, c_2 row) {
    }
}
