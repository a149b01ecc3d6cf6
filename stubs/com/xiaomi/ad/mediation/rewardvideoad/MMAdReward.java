/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): the reward that a watched video grants. */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
