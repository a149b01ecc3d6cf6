/*
 * Shows a template ad in the activity's nativeContainer and destroys it on request. showNative
 * builds a fresh MMAdTemplate through initAd and then calls requestAd. A successful load stores
 * the first ad in mAd and shows it, and closeNative destroys whatever mAd holds. Nothing is
 * reported back to the game; load and display problems are only logged.
 */
package zalvaza.ad;

import android.arch.lifecycle.MutableLiveData;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import zalvaza.MainActivity;

public class NativeAd {
    private static final String TAG = "NativeAd";
    private MainActivity mActivity;

    private MMAdTemplate nativeAd;
    /**
     * Holds the last loaded template ad, shared by showAd and closeNative; it stays set after
     * destroy.
     */
    private MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();

    public NativeAd(MainActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 初始化原生
     */
    public void initAd() {
        nativeAd = null;
        nativeAd = new MMAdTemplate(mActivity, "YOUR_NATIVE_AD_ID");//ad slot id;
        nativeAd.onCreate();
    }

    /**
     * 加载广告
     */
    public void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        // Only the image size is set here, 1080x1920; there is no view size and no deeplink flag.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // 指定模板广告容器
        adConfig.setTemplateContainer(mActivity.nativeContainer);
        nativeAd.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> mmTemplateAdList) {
                // A null or empty list is logged and nothing is shown; only the first ad is used.
                if (mmTemplateAdList != null && mmTemplateAdList.size() > 0) {
                    mAd.setValue(mmTemplateAdList.get(0));
                    showAd();
                } else {
                    MLog.e(TAG, "native requsetAd null");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                MLog.e(TAG, "native requsetAd fail" + mmAdError);
            }
        });
    }

    /**
     * 展示原生广告
     */
    public void showNative() {
        MLog.e(TAG, "showNative~~~~~~~~~~");
        // initAd must run first, because requestAd calls load on nativeAd.
        initAd();
        requestAd();
    }

    /**
     * Requires mAd to hold an ad; showAd is only called after setValue in the load listener.
     */
    public void showAd() {
        MLog.e(TAG, "requsetAd  success  and showAd");
        mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
                MLog.e(TAG, "原生广告加载成功");
            }

            @Override
            public void onAdRenderFailed() {
                MLog.e(TAG, "原生广告渲染失败");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                MLog.e("TemplateAdFragment", "code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
            }

            @Override
            public void onAdShow() {
                MLog.e(TAG, "原生广告展示成功");

            }

            @Override
            public void onAdClicked() {
                MLog.e(TAG, "点击原生广告");
            }

            @Override
            public void onAdDismissed() {
                MLog.e(TAG, "原生广告关闭");
            }
        });
    }

    /**
     * 关闭原生广告
     */
    public void closeNative() {
        MLog.e(TAG, "原生广告销毁1");
        // Destroys the most recently loaded ad. If none has loaded yet, mAd is empty and nothing
        // happens.
        MMTemplateAd ad = mAd.getValue();

        if (ad != null)
            ad.destroy();

    }
}
