/*
 * Shows one banner ad in the activity's bannerContainer. showBanner destroys the banner it
 * currently holds, creates a new MMAdBanner through initAd and then loads. The load listener shows
 * the first returned ad and keeps it in mBannerAd so that hideBanner can destroy it. initAd must
 * come before loadAd, because loadAd uses mAdBanner.
 */
package zalvaza.ad;

import android.widget.Toast;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

import zalvaza.MainActivity;

public class BannerAd {
    private static final String TAG = "BannerAd";
    private MainActivity mActivity;
    private MMAdBanner mAdBanner;
    /**
     * The banner shown last. hideBanner destroys it but leaves the reference set.
     */
    private MMBannerAd mBannerAd;

    public BannerAd(MainActivity activity) {
        this.mActivity = activity;
    }

    public void initAd() {
        mAdBanner = new MMAdBanner(mActivity, "YOUR_BANNER_AD_ID");//ad slot id
        mAdBanner.onCreate();
    }

    /**
     * Requests 640x320 images rendered in a 600x90 view, attached to the activity's
     * bannerContainer.
     */
    private void loadAd() {

        MMAdConfig mmAdConfig = new MMAdConfig();
        //支持deeplink
        mmAdConfig.supportDeeplink = true;
        //指定拉回的图片大小
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        //指定view 大小
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 90;
        // 指定Banner广告容器
        mmAdConfig.setBannerContainer(mActivity.bannerContainer);
        //指定activity
        mmAdConfig.setBannerActivity(mActivity);

        mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // A null or empty list is ignored without a toast, and only the first ad in the
                // list is shown.
                if (ads != null && ads.size() > 0) {
                    mBannerAd = ads.get(0);
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {
                            MLog.e(TAG, "banner onAdShow");
                        }

                        @Override
                        public void onAdClicked() {
                            MLog.e(TAG, "banner onAdClicked");
                        }

                        @Override
                        public void onAdDismissed() {
                            MLog.e(TAG, "banner onAdDismissed");
                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            MLog.e(TAG, "banner onAdRenderFail:" + code + " msg:" + msg);
                        }
                    });
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                // Only a load error shows a toast; render failures after showing are just logged.
                Toast.makeText(mActivity, "暂时没有banner广告", Toast.LENGTH_LONG).show();
                MLog.e(TAG, "native requsetAd fail" + error);
            }
        });
    }

    /**
     * 显示banner
     */
    public void showBanner() {
        MLog.e(TAG, "banner loadAd");
        // The held banner is destroyed before a fresh MMAdBanner is created and loaded, so each
        // call starts from a new load.
        hideBanner();
        initAd();
        loadAd();
    }

    public void hideBanner() {

        MLog.e(TAG, "hideBanner");
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }
}
