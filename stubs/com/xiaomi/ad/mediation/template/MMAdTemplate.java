/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): loads a template (native) ad into the container that the config names. */
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    private final Context context;

    public MMAdTemplate(Context context, String adUnitId) {
        this.context = context;
    }

    /** The real SDK prepares its loader here; this stand-in needs nothing. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        if (config.templateContainer == null) {
            listener.onTemplateAdLoadError(new MMAdError(-1, "a template ad needs a container"));
        } else {
            listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(context, config.templateContainer)));
        }
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
