/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): loads a reward video ad for the activity that the config names, while the device
 * is online.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final Context context;

    public MMAdRewardVideo(Context context, String adUnitId) {
        this.context = context;
    }

    /** The real SDK prepares its loader here; this stand-in needs nothing. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (config.rewardVideoActivity == null) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "a reward video needs an activity"));
        } else if (network == null || !network.isConnected()) {
            listener.onRewardVideoAdLoadError(new MMAdError(-2, "the device is offline"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
