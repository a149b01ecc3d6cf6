/*
 * Stand-in for the LayaAir engine (not rebuilt here): it holds the runtime proxy, asks it where to
 * place its cache and expansion files, and shows a solid placeholder for the game. It runs no script.
 */
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine {
    private static final String TAG = "GameEngine";
    private final Context mContext;
    private View mGameView;
    public IPluginRuntimeProxy mRuntimeProxy;

    public GameEngine(Context context) {
        mContext = context;
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mRuntimeProxy = proxy;
    }

    public void game_plugin_init() {
        for (String key : new String[]{"CacheDir", "ExpansionMainPath", "ExpansionPatchPath"}) {
            Log.i(TAG, key + " = " + mRuntimeProxy.laya_get_value(key));
        }
        mGameView = new View(mContext);
        mGameView.setBackgroundColor(Color.rgb(40, 90, 60));
    }

    public View game_plugin_get_view() {
        return mGameView;
    }
}
