/*
 * Loads and shows a full-screen interstitial on demand, then reports back to the game once it is
 * over. showInterstitial stores the callback, builds a fresh MMAdFullScreenInterstitial and loads
 * it with a 1080x1920 config. The shared load listener puts the ad in mAd and calls showAd at
 * once. callBackGame sends {"msg":"close"} to the stored callback when the ad is closed, fails to
 * render, loads as null or fails to load; shown, clicked, video-complete and skipped events are
 * only logged.
 */
package zalvaza.ad;

import android.arch.lifecycle.MutableLiveData;
import android.webkit.ValueCallback;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.MainActivity;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private MainActivity mActivity;

    private MMAdFullScreenInterstitial mInterstitialAd;
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    /**
     * Set by each showInterstitial and kept afterwards, so every later callBackGame goes to the
     * most recent caller.
     */
    private ValueCallback<JSONObject> callBack = null;

    public InterstitialAd(MainActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 初始化插屏
     */
    public void initInterstitial() {
        // A new SDK object is created for every show; the previous one is dropped, not reused.
        mInterstitialAd = null;
        mInterstitialAd = new MMAdFullScreenInterstitial(mActivity, "YOUR_INTERSTITIAL_AD_ID");//ad slot id
        mInterstitialAd.onCreate();

    }

    /**
     * 加载广告
     */
    public void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.setInsertActivity(mActivity);
        // Results arrive in mFullScreenInterstitialAdListener, a single listener instance shared
        // by all loads.
        mInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }


    public void showInterstitial(ValueCallback<JSONObject> callback) {
        callBack = callback;
        MLog.e(TAG, "显示插屏");
        initInterstitial();
        requestAd();
    }

    /**
     * mAd must already hold an ad; showAd is only called from the load listener right after
     * setValue. The interaction listener is attached before showAd so that close and
     * render-failure events reach callBackGame.
     */
    public void showAd() {

        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                MLog.e(TAG, "插屏图片广告显示");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                MLog.e(TAG, "点击插屏广告");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                MLog.e(TAG, "视频插屏广告显示");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                MLog.e(TAG, "关闭插屏广告");
                callBackGame();

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                MLog.e(TAG, "视频插屏广告跳过");

            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                MLog.e(TAG, "插屏广告显示失败:" + code + "msg:" + msg);
                callBackGame();

            }
        });
        mAd.getValue().showAd(mActivity);
    }

    /**
     * Initialized with the object, so it exists before any requestAd call even though it is
     * declared after the methods.
     */
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            // A null ad is treated as a failure and still reports "close", so a waiting game is
            // released on this path too.
            if (mmFullScreenInterstitialAd == null) {
                MLog.e(TAG, "Interstitial requsetAd null");
                callBackGame();
                return;
            }
            mAd.setValue(mmFullScreenInterstitialAd);
            showAd();
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            MLog.e(TAG, "Interstitial requsetAd fail" + mmAdError);
            callBackGame();

        }
    };

    /**
     * The reply carries no success flag: the game sees the same "close" whether the ad was shown
     * and closed or failed.
     */
    public void callBackGame() {
        JSONObject result = new JSONObject();
        try {
            result.put("msg", "close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (callBack != null)
            callBack.onReceiveValue(result);
    }

}
