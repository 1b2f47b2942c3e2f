/** Stand-in for the Appodeal SDK's AdjustService: hands Adjust attribution to Appodeal. */
package com.appodeal.ads.services.adjust;

import com.adjust.sdk.AdjustAttribution;

/**
 * Keeps what Adjust reports about the install.
 */
public class AdjustService {
    public AdjustAttribution attribution;

    /** Keeps the latest attribution. */
    public static void a(AdjustService service, AdjustAttribution attribution) {
        service.attribution = attribution;
    }
}
