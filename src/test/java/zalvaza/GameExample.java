/*
 * Walks once through the proxy's login, payment, sharing and ad calls on an activity built by
 * Robolectric. After each call it prints the call, any callback answer, the latest toast and the
 * child count of both ad containers, and it answers dialogs by pressing their buttons. It asserts
 * nothing, so it shows the behaviour rather than checking it.
 */
package zalvaza;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android launches MainActivity, and this example plays the LayaAir engine's part,
 * calling the proxy that MainActivity handed to the engine as the game's script does.
 * Run it with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private MainActivity activity;

    /**
     * Logs the call name now and returns a callback that logs each later answer indented under
     * that name, so the output pairs answers with their calls.
     */
    private ValueCallback<JSONObject> print(String call) {
        System.out.println(call);
        return result -> System.out.println("  " + call + " callback: " + result);
    }

    private void show(String call) {
        System.out.println(call + " | toast: " + ShadowToast.getTextOfLatestToast()
                + " | banner views: " + activity.bannerContainer.getChildCount()
                + " | native views: " + activity.nativeContainer.getChildCount());
    }

    /**
     * Clicks a button of the newest dialog, then idles the main looper so any work the click posts
     * has run before the next step.
     */
    private void press(String what, int button) {
        System.out.println("  user presses " + what);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void play() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The engine keeps the proxy MainActivity handed it in a public field; the cast holds
        // because onCreate set an XiaoMiProxy.
        XiaoMiProxy proxy = (XiaoMiProxy) activity.mPlugin.mRuntimeProxy;
        JSONObject info = new JSONObject();

        System.out.println("laya_get_value(CacheDir) = " + proxy.laya_get_value("CacheDir"));
        proxy.InitAD();
        show("InitAD");
        proxy.Pay(info, print("Pay"));
        show("Pay before Login");
        proxy.Login(info, print("Login"));
        press("登录", BUTTON_POSITIVE);
        show("Login, isLogin() = " + activity.isLogin());
        proxy.Pay(info, print("Pay"));
        proxy.PushIcon(info, print("PushIcon"));
        proxy.Share(info, print("Share"));
        proxy.SendMessageToPlatform(info, print("SendMessageToPlatform"));
        proxy.ShowBannerAD();
        show("ShowBannerAD");
        proxy.HideBannerAD();
        show("HideBannerAD");
        proxy.ShowNativeAD();
        show("ShowNativeAD");
        proxy.CloseNativeAD();
        show("CloseNativeAD");
        proxy.ShowInterstitialAD(info, print("ShowInterstitialAD"));
        press("关闭", BUTTON_POSITIVE);
        proxy.PlayVideoAd(info, print("PlayVideoAd"));
        press("关闭", BUTTON_POSITIVE);
        proxy.Logout(info, print("Logout"));
        // Cancel is pressed because a confirmed Logout kills the process, as XiaoMiProxyTest
        // checks, which would end the run here.
        press("取消", BUTTON_NEGATIVE);
        show("Logout cancelled, the game goes on");
    }
}
