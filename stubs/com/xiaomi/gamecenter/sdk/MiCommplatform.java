/*
 * Stand-in for Xiaomi's game-centre SDK (a sign-in service, not rebuilt here): plain dialogs that
 * let the user sign in or cancel, and confirm or cancel leaving the game.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final int LOGIN_CANCELED = -1;
    private static final int EXIT_CONFIRMED = 10001;
    private static final int EXIT_CANCELED = 10000;
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** The user has agreed to the privacy terms; this stand-in keeps no state for it. */
    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("登录小米账号")
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) ->
                        listener.finishLoginProcess(0, new MiAccountInfo(UUID.randomUUID().toString())))
                .setNegativeButton("取消", (dialog, which) -> listener.finishLoginProcess(LOGIN_CANCELED, null))
                .show();
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> listener.onExit(EXIT_CONFIRMED))
                .setNegativeButton("取消", (dialog, which) -> listener.onExit(EXIT_CANCELED))
                .show();
    }
}
