/*
 * Keeps a rewarded video preloaded and plays it when the game asks. The constructor starts the
 * first load. A loaded ad is stored in mAd and either played at once, when playVideo already asked
 * (autoPlay), or marked ready (isLoad). playVideo plays a ready ad, or else sets autoPlay and
 * starts a new load. callBackGame reports {"msg":"close"}, clears isLoad and starts loading the
 * next video.
 */
package zalvaza.ad;

import android.arch.lifecycle.MutableLiveData;
import android.webkit.ValueCallback;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.MainActivity;

public class VideoAd {
    private static final String TAG = "VideoAd";
    private MainActivity mActivity;

    private MMAdRewardVideo mAdRewardVideo;
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();

    private ValueCallback<JSONObject> callBack = null;
    /**
     * isLoad and autoPlay are never true together: a load sets isLoad only when autoPlay is false,
     * and playVideo sets autoPlay only while isLoad is false.
     */
    private boolean isLoad = false;//广告是否已经被加载
    private boolean autoPlay = false;//是否自动播放

    public VideoAd(MainActivity activity) {
        this.mActivity = activity;
        initVideo();
    }

    public void initVideo() {
        // Each call creates a new MMAdRewardVideo, and all of them report to the same
        // mRewardVideoAdListener.
        mAdRewardVideo = new MMAdRewardVideo(mActivity, "YOUR_REWARD_VIDEO_AD_ID");
        mAdRewardVideo.onCreate();
        requestAd();

    }

    /**
     * 加载激励视频广告
     */
    public void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        // 支持deeplink
        adConfig.supportDeeplink = true;
        // 指定拉回的图片大小
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        //指定渲染view大小
        adConfig.viewHeight = 1920;
        adConfig.viewWidth = 1080;
        // 指定Activity，用于激励视频广告的展示
        adConfig.setRewardVideoActivity(mActivity);//activity为当前上下文
        mAdRewardVideo.load(adConfig, mRewardVideoAdListener);//mRewardVideoAdListener监听激励视频广告回调事件

    }

    /**
     * Example: a call while the first load is still running sets autoPlay and starts a second
     * load. Whichever load finishes first plays the video and clears autoPlay; the other then
     * finds autoPlay false and just marks its ad ready.
     */
    public void playVideo(ValueCallback<JSONObject> callback) {
        callBack = callback;
        if (isLoad) {

            //已经加载成功就直接显示
            showAd();
        } else {
            autoPlay = true;
            //还没加载就加载广告
            initVideo();
        }
    }

    public void showAd() {
        // mAd must hold a loaded ad; both callers run only after setValue has stored one.
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                MLog.e(TAG, "视频广告显示成功");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                MLog.e(TAG, "视频广告显示失败" + mmAdError);
                callBackGame();
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                MLog.e(TAG, "视频广告关闭");
                // Both close and show error end in callBackGame. onAdReward only logs, so the game
                // gets the same reply whether or not a reward was earned.
                callBackGame();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                MLog.e(TAG, "视频广告奖励");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                MLog.e(TAG, "视频广告跳过");
            }
        });
        mAd.getValue().showAd(mActivity);
    }

    public void callBackGame() {
        JSONObject result = new JSONObject();
        try {
            result.put("msg", "close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (callBack != null)
            callBack.onReceiveValue(result);
        // Cleared before reloading, so a playVideo call that arrives during the reload waits
        // through autoPlay instead of replaying the finished ad.
        isLoad = false;
        initVideo();
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            if (mmRewardVideoAd != null) {
                mAd.setValue(mmRewardVideoAd);
                if (autoPlay) {//自动播放
                    autoPlay = false;
                    showAd();
                } else {
                    isLoad = true;
                }

            } else {
                MLog.e(TAG, "RewardVideoAd requsetAd null");
                if (autoPlay) {//只在游戏等着播放时回调，否则加载失败会不停重新加载
                    autoPlay = false;
                    callBackGame();
                }
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            MLog.e(TAG, "RewardVideoAd requsetAd error" + mmAdError);
            // Example: playVideo finds no ad, sets autoPlay and loads. The load fails, so autoPlay
            // is cleared and callBackGame answers the game and calls initVideo. If that reload
            // also fails, autoPlay is already false, so the failure is only logged and loading
            // stops there.
            if (autoPlay) {//只在游戏等着播放时回调，否则加载失败会不停重新加载
                autoPlay = false;
                callBackGame();
            }
        }
    };
}
