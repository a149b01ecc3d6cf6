/*
 * Sets up the game screen: a GameEngine gets an XiaoMiProxy bound to this activity and is
 * initialised, then its view is layered under two empty public containers, a full-width strip on
 * the bottom edge and a centred box.
 */
package zalvaza;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import layaair.game.Market.GameEngine;

/**
 * 游戏主界面：LayaAir引擎的游戏视图，上面是banner和原生广告的容器
 */
public class MainActivity extends Activity {
    GameEngine mPlugin = null;
    String mUid = null;

    public FrameLayout bannerContainer;
    public FrameLayout nativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlugin = new GameEngine(this);
        // Order matters here: game_plugin_init asks the proxy for its cache and expansion paths,
        // so the proxy must be set before it.
        mPlugin.game_plugin_set_runtime_proxy(new XiaoMiProxy(this));
        mPlugin.game_plugin_init();

        FrameLayout root = new FrameLayout(this);
        root.addView(mPlugin.game_plugin_get_view());
        bannerContainer = new FrameLayout(this);
        root.addView(bannerContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        nativeContainer = new FrameLayout(this);
        root.addView(nativeContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    public boolean isLogin() {
        // Nothing in this class assigns mUid, so this stays false until other code stores a uid.
        return mUid != null;
    }
}
