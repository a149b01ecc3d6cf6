/* Stand-in for Xiaomi's game-centre SDK: the exit dialog's answer, 10001 when the user confirms. */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
