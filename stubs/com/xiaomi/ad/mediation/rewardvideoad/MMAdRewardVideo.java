/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): loads a reward video ad for the activity that the config names. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    public MMAdRewardVideo(Context context, String adUnitId) {
    }

    /** The real SDK prepares its loader here; this stand-in needs nothing. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (config.rewardVideoActivity == null) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "a reward video needs an activity"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
