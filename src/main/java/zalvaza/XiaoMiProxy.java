/*
 * Bridges the LayaAir runtime's plugin calls to the game-center SDK and to four ad wrappers owned
 * by this object. The runtime asks for paths through laya_get_value and starts login through
 * Login, which stores the uid on the activity; Pay refuses to run until the activity reports a
 * login. InitAD must run before any ad call: it creates the BannerAd, NativeAd, InterstitialAd and
 * VideoAd instances, and each Show or Play method does nothing while its wrapper is still null.
 * Results go back to the game as JSONObjects through the ValueCallback passed in.
 */
package zalvaza;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import layaair.game.IMarket.IPluginRuntimeProxy;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.ad.BannerAd;
import zalvaza.ad.InterstitialAd;
import zalvaza.ad.NativeAd;
import zalvaza.ad.VideoAd;

/**
 * 插件运行时代理实现类
 * 
 */
public class XiaoMiProxy implements IPluginRuntimeProxy {
    private String TAG = "XiaoMiProxy";
    private MainActivity mActivity = null;
    /**
     * Holds the callback of the latest Login call. The SDK listener reads this field only when it
     * finishes, so a second Login that reaches miLogin replaces the target of any result still
     * pending.
     */
    private ValueCallback<JSONObject> loginCallback;

    /**
     * The four ad wrappers stay null until InitAD runs, which is why every ad method checks for
     * null first.
     */
    public BannerAd bannerAd;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public VideoAd videoAd;

    public XiaoMiProxy(MainActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void laya_stop_game_engine() {
        MLog.d(TAG, "Login laya_stop_game_engine.");

    }

    @Override
    public Object laya_invoke_Method(String type, Bundle params) {
        return null;
    }

    public String getExpansionMainPath() {
        return "";
    }

    public String getExpansionPatchPath() {
        return "";
    }

    /**
     * Returns the parent of the app cache directory, with a trailing slash, by dropping the last
     * path segment. Example: "/data/user/0/pkg/cache" splits into "", "data", "user", "0", "pkg"
     * and "cache"; the loop joins all but the last, each followed by "/", giving
     * "/data/user/0/pkg/". A path with no "/" yields "".
     */
    public String getCacheDir() {
        String cachePaths = mActivity.getCacheDir().toString();
        String[] subString = cachePaths.split("/");
        String str = "";
        for (int i = 0; i < subString.length - 1; i++) {
            str += subString[i];
            str += "/";
        }
        return str;
    }

    @Override
    public Object laya_get_value(String key) {
        MLog.d(TAG, "laya_get_value key=" + key);
        // Keys are matched case-insensitively and any other key returns null. key must not be
        // null, because equalsIgnoreCase is called on it.
        if (key.equalsIgnoreCase("CacheDir")) {
            return getCacheDir();
        } else if (key.equalsIgnoreCase("ExpansionMainPath")) {
            return getExpansionMainPath();
        } else if (key.equalsIgnoreCase("ExpansionPatchPath")) {
            return getExpansionPatchPath();
        } else {
            return null;
        }
    }

    @Override
    public boolean laya_set_value(String key, Object value) {
        return false;
    }

    /**
     * sdk请求用户登录接口
     *
     * @param info
     *          用户登陆信息
     * @param callback
     *          登录结果回调，成功时包含uid，失败时为空对象
     */
    @Override
    public void Login(JSONObject info, ValueCallback<JSONObject> callback) {
        // An already logged-in user gets only a toast; the callback is not invoked here, so the
        // game receives no result.
        if(mActivity.isLogin()) {
            Toast.makeText(mActivity, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return ;
        }
        // Stored before the SDK flow starts so that the anonymous listener below can reach it.
        loginCallback = callback;
        // onUserAgreed is called on every attempt, just before miLogin.
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Any nonzero code counts as failure and is reported as an empty JSONObject, so
                // callers tell success apart by whether "uid" is present.
                if(code != 0) {
                    MLog.d(TAG, "登录失败");
                    JSONObject result = new JSONObject();
                    if(loginCallback != null)
                        loginCallback.onReceiveValue(result);
                } else {
                    MLog.d(TAG, "登录成功");
                    String uid = accountInfo.getUid();
                    
                    // The uid is written to the activity before the callback fires, so it is
                    // already set when the game reacts to the result.
                    mActivity.mUid = uid;

                    JSONObject result = new JSONObject();
                    try {
                        result.put("uid", uid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(loginCallback != null)
                        loginCallback.onReceiveValue(result);
                }
            }
        });
    }

    /**
     * sdk请求用户注销接口
     *
     * @param info
     *          用户注销信息
     */
    @Override
    public void Logout(JSONObject info, ValueCallback<JSONObject> callback) {
        // info must be non-null, as toString is called on it. The callback is never used, so the
        // game gets no reply from Logout.
        MLog.d(TAG, "Logout info = " + info.toString());
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // 10001: 确认退出
                if (code == 10001) {
                    // Any other exit code leaves the process running, and nothing is reported.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    /**
     * sdk请求支付接口
     *
     * @param info
     *          支付信息
     * @param callback
     *          ValueCallback，返回status和msg
     */
    @Override
    public void Pay(JSONObject info, ValueCallback<JSONObject> callback) {
        // Without a login this returns without calling the callback. Once logged in, it replies
        // status 0 and msg "success" without contacting the SDK, and callback must be non-null.
        if(!mActivity.isLogin()) {
            Toast.makeText(mActivity, "支付失败，请先登录", Toast.LENGTH_SHORT).show();
            return ;
        }
        Log.d(TAG, "Logout Pay = " + info.toString());
        JSONObject result = new JSONObject();
        try {
            result.put("status", 0);
            result.put("msg", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onReceiveValue(result);

    }

    /**
     * sdk请求推送ICON角标接口
     *
     * @param info
     *          数据对象
     * @param callback
     *          ValueCallback，返回status和msg
     */
    @Override
    public void PushIcon(JSONObject info, ValueCallback<JSONObject> callback) {
        // Like Share and SendMessageToPlatform, this only logs info and always answers status 0
        // with "success"; both info and callback must be non-null.
        Log.d(TAG, "Logout PushIcon = " + info.toString());
        JSONObject result = new JSONObject();
        try {
            result.put("status", 0);
            result.put("msg", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onReceiveValue(result);

    }

    /**
     * sdk请求分享接口
     *
     * @param info
     *          分享内容信息
     * @param callback
     *          ValueCallback，返回status和msg
     */
    @Override
    public void Share(JSONObject info, ValueCallback<JSONObject> callback) {
        Log.d(TAG, "Logout Share = " + info.toString());
        JSONObject result = new JSONObject();
        try {
            result.put("status", 0);
            result.put("msg", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onReceiveValue(result);

    }

    /**
     * sdk发送给sdk端参数
     *
     * @param info
     *          数据对象
     * @param callback
     *          ValueCallback，返回status和msg
     */
    @Override
    public void SendMessageToPlatform(JSONObject info, ValueCallback<JSONObject> callback) {
        MLog.d(TAG, "Logout SendMessageToPlatform = " + info.toString());
        JSONObject result = new JSONObject();
        try {
            result.put("status", 0);
            result.put("msg", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onReceiveValue(result);

    }

    /**
     * sdk初始化广告
     */
    @Override
    public void InitAD() {
        // Calling InitAD again replaces all four wrappers. VideoAd starts loading a rewarded video
        // as soon as it is constructed.
        MLog.e(TAG, "InitAD");
        bannerAd = new BannerAd(mActivity);
        nativeAd = new NativeAd(mActivity);
        interstitialAd = new InterstitialAd(mActivity);
        videoAd = new VideoAd(mActivity);
    }

    /**
     * sdk显示BANNER广告
     */
    @Override
    public void ShowBannerAD() {
        MLog.e(TAG, "ShowBannerAD");
        // Before InitAD, this call and the other show and hide calls do nothing.
        if (bannerAd != null) {
            bannerAd.showBanner();
        }
    }

    /**
     * sdk隐藏BANNER广告
     */
    @Override
    public void HideBannerAD() {
        MLog.e(TAG, "HideBannerAD");
        if (bannerAd != null) {
            bannerAd.hideBanner();
        }
    }

    /**
     * sdk显示原生广告
     */
    @Override
    public void ShowNativeAD() {
        MLog.e(TAG, "ShowNativeAD");
        if (nativeAd != null) {
            nativeAd.showNative();
        }
    }

    /**
     * sdk关闭原生广告
     */
    @Override
    public void CloseNativeAD() {
        MLog.e(TAG, "CloseNativeAD");
        if (nativeAd != null) {
            nativeAd.closeNative();
        }
    }

    /**
     * sdk显示插屏
     */
    @Override
    public void ShowInterstitialAD(JSONObject info, ValueCallback<JSONObject> callback) {
        MLog.e(TAG, "ShowInterstitialAD");
        // If InitAD has not run, the callback is never invoked and the game gets no reply.
        if (interstitialAd != null) {
            interstitialAd.showInterstitial(callback);
        }
    }

    /**
     * sdk播放激励视频
     */
    @Override
    public void PlayVideoAd(JSONObject info, ValueCallback<JSONObject> callback) {
        MLog.e(TAG, "PlayVideoAd");
        // Likewise, there is no reply before InitAD; afterwards VideoAd answers through callback
        // when the video closes or fails.
        if (videoAd != null) {
            videoAd.playVideo(callback);
        }
    }
}
