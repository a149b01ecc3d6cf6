/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): loads a full-screen interstitial ad for the activity that the config names. */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    public MMAdFullScreenInterstitial(Context context, String adUnitId) {
    }

    /** The real SDK prepares its loader here; this stand-in needs nothing. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (config.insertActivity == null) {
            listener.onFullScreenInterstitialAdLoadError(new MMAdError(-1, "an interstitial ad needs an activity"));
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        }
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
