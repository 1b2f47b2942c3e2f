/** Stand-in for the AppLovin MAX SDK's MaxReward: the reward of a watched rewarded ad. */
package com.applovin.mediation;

/**
 * The reward earned by watching a rewarded ad.
 */
public class MaxReward {

    public MaxReward() {
    }
}
