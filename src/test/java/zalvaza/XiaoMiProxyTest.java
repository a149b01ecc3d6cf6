/*
 * Checks XiaoMiProxy along the engine's own route: each test builds a fresh MainActivity, takes
 * the proxy from its engine, calls it and answers any dialog by pressing a button. It then
 * compares the toast, the ad containers, the process state or the callback answers. Answers are
 * kept in arrival order as JSON text.
 */
package zalvaza;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Process;
import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiProxyTest {
    /**
     * These are compared with the callback's toString text, so they must match it character for
     * character.
     */
    private static final String SUCCESS = "{\"status\":0,\"msg\":\"success\"}";
    private static final String CLOSE = "{\"msg\":\"close\"}";

    private MainActivity activity;
    private XiaoMiProxy proxy;
    private final List<String> answers = new ArrayList<>();
    /**
     * Storing each answer in order means a missing or repeated answer shows in the list size.
     */
    private final ValueCallback<JSONObject> callback = result -> answers.add(result.toString());

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        proxy = (XiaoMiProxy) activity.mPlugin.mRuntimeProxy;
    }

    /** Presses a button of the dialog on top, as the user does. */
    private AlertDialog press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idle the main looper so whatever the click posts has run before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void startHandsTheProxyToTheEngine() {
        assertEquals("com.midevik.cbccc.mi", activity.getPackageName());
        assertNotNull(activity.bannerContainer.getParent());
        assertNotNull(activity.nativeContainer.getParent());
        // CacheDir is the parent of the cache directory with a trailing slash: a cache dir of
        // /a/b/cache gives /a/b/.
        assertEquals(activity.getCacheDir().getParent() + "/", proxy.laya_get_value("CacheDir"));
        assertEquals("", proxy.laya_get_value("ExpansionMainPath"));
        // Orientation is expected to answer null, unlike ExpansionMainPath.
        assertNull(proxy.laya_get_value("Orientation"));
    }

    @Test
    public void loginAnswersUidOnceAndEmptyOnCancel() throws Exception {
        proxy.Login(new JSONObject(), callback);
        // Cancelling answers an empty object and leaves the activity logged out.
        press(BUTTON_NEGATIVE);
        assertEquals("{}", answers.get(0));
        assertFalse(activity.isLogin());

        proxy.Login(new JSONObject(), callback);
        press(BUTTON_POSITIVE);
        assertTrue(activity.isLogin());
        // The uid sent to the game is the same one stored in mUid.
        assertEquals(activity.mUid, new JSONObject(answers.get(1)).getString("uid"));

        // A third Login while signed in only toasts; the answer count staying at 2 shows no
        // further callback.
        proxy.Login(new JSONObject(), callback);
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertEquals(2, answers.size());
    }

    @Test
    public void logoutKillsTheProcessOnlyWhenConfirmed() {
        proxy.Logout(new JSONObject(), callback);
        press(BUTTON_NEGATIVE);
        // ShadowProcess records kill requests, so the test sees one without its own process dying.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        proxy.Logout(new JSONObject(), callback);
        press(BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void payNeedsLogin() {
        proxy.Pay(new JSONObject(), callback);
        assertEquals("支付失败，请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());

        // This Login's answer is thrown away so that answers holds only Pay's.
        proxy.Login(new JSONObject(), result -> { });
        press(BUTTON_POSITIVE);
        proxy.Pay(new JSONObject(), callback);
        assertEquals(List.of(SUCCESS), answers);
    }

    @Test
    public void pushIconShareAndSendMessageSucceed() {
        proxy.PushIcon(new JSONObject(), callback);
        proxy.Share(new JSONObject(), callback);
        proxy.SendMessageToPlatform(new JSONObject(), callback);
        assertEquals(List.of(SUCCESS, SUCCESS, SUCCESS), answers);
    }

    @Test
    public void bannerShowsAndHidesOnlyAfterInitAD() {
        // Before InitAD, show and hide both leave the banner container empty.
        proxy.ShowBannerAD();
        proxy.HideBannerAD();
        assertEquals(0, activity.bannerContainer.getChildCount());

        proxy.InitAD();
        proxy.ShowBannerAD();
        assertEquals(1, activity.bannerContainer.getChildCount());
        proxy.HideBannerAD();
        assertEquals(0, activity.bannerContainer.getChildCount());

        // With no container left, showing the banner falls back to a toast.
        activity.bannerContainer = null;
        proxy.ShowBannerAD();
        assertEquals("暂时没有banner广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdShowsAndCloses() {
        proxy.InitAD();
        proxy.CloseNativeAD();
        proxy.ShowNativeAD();
        assertEquals(1, activity.nativeContainer.getChildCount());
        proxy.CloseNativeAD();
        assertEquals(0, activity.nativeContainer.getChildCount());
    }

    @Test
    public void interstitialAnswersCloseWhenClosed() {
        proxy.InitAD();
        proxy.ShowInterstitialAD(new JSONObject(), callback);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The callback waits for the close button; showing alone answers nothing.
        assertTrue(answers.isEmpty());

        assertFalse(press(BUTTON_POSITIVE).isShowing());
        assertEquals(List.of(CLOSE), answers);
    }

    @Test
    public void preloadedVideoPlaysAtOnceAndAFailedLoadAnswersOnce() {
        proxy.InitAD();
        // press finds a dialog right after the call, so a video is already loaded when PlayVideoAd
        // runs.
        proxy.PlayVideoAd(new JSONObject(), callback);
        AlertDialog first = press(BUTTON_POSITIVE);
        assertEquals(List.of(CLOSE), answers);

        proxy.PlayVideoAd(new JSONObject(), callback);
        // A second dialog, not the first one again, must open for the second call.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != first);
        // Going offline means any reward video load from here on fails, since MMAdRewardVideo.load
        // checks the active network.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        press(BUTTON_POSITIVE);
        assertEquals(List.of(CLOSE, CLOSE), answers);

        // With no video loaded, this call still answers close once, straight away, with no button
        // pressed.
        proxy.PlayVideoAd(new JSONObject(), callback);
        assertEquals(List.of(CLOSE, CLOSE, CLOSE), answers);
    }
}
