/*
 * Stand-in for the LayaAir engine (not rebuilt here): the proxy through which the engine hands the
 * game script's market calls to the channel plug-in.
 */
package layaair.game.IMarket;

import android.os.Bundle;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public interface IPluginRuntimeProxy {
    void laya_stop_game_engine();

    Object laya_invoke_Method(String type, Bundle params);

    Object laya_get_value(String key);

    boolean laya_set_value(String key, Object value);

    void Login(JSONObject info, ValueCallback<JSONObject> callback);

    void Logout(JSONObject info, ValueCallback<JSONObject> callback);

    void Pay(JSONObject info, ValueCallback<JSONObject> callback);

    void PushIcon(JSONObject info, ValueCallback<JSONObject> callback);

    void Share(JSONObject info, ValueCallback<JSONObject> callback);

    void SendMessageToPlatform(JSONObject info, ValueCallback<JSONObject> callback);

    void InitAD();

    void ShowBannerAD();

    void HideBannerAD();

    void ShowNativeAD();

    void CloseNativeAD();

    void ShowInterstitialAD(JSONObject info, ValueCallback<JSONObject> callback);

    void PlayVideoAd(JSONObject info, ValueCallback<JSONObject> callback);
}
