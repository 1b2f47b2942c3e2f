package com.applovin.impl.adview;

import df.AppSession;

/** Stand-in for a helper the app's code reaches under this shrunk name: the rewarded-network check. */
public final class a0_2 {

    private a0_2() {
    }

    /** Whether network is the rewarded-ad network the settings name. */
    public static boolean e(AppSession session, String network) {
        return network.equals(session.getSettings().getRewardedAdNetwork());
    }
}
