/** Stand-in for an internal class of the Appodeal SDK (starts the Meta Audience Network adapter). */
package com.appodeal.ads.adapters.meta;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Meta Audience Network adapter.
 */
public class a_2 {
    public AudienceNetworkAds.InitResult initResult;

    /** Keeps the result of the Audience Network's initialisation. */
    public static void a(a_2 adapter, Context context, AudienceNetworkAds.InitResult initResult) {
        adapter.initResult = initResult;
    }
}
