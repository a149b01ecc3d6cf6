/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): loads a banner ad into the container that the config names. */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public MMAdBanner(Context context, String adUnitId) {
    }

    /** The real SDK prepares its loader here; this stand-in needs nothing. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (config.bannerContainer == null || config.bannerActivity == null) {
            listener.onBannerAdLoadError(new MMAdError(-1, "a banner needs a container and an activity"));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
