/** Stand-in for an internal class of the AppLovin SDK (the SDK's core object). */
package com.applovin.impl.sdk;

/**
 * The SDK's core object, handed to its debugger screens.
 */
public class o_2 {
}
