/* Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): a loaded template ad, shown as an orange placeholder in its container. */
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final Context context;
    private final ViewGroup container;
    private View view;

    MMTemplateAd(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        view = AdPlaceholder.view(context, 0xFFE65100);
        container.addView(view);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(view);
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
