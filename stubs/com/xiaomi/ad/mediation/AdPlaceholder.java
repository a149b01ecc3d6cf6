/*
 * Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt here): the plain placeholder that each ad shows in place of a creative, a solid colour with the
 * word 广告, in a container or full screen with a 关闭 button.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    public static TextView view(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 48, 48, 48);
        view.setBackgroundColor(color);
        return view;
    }

    public static void showFullScreen(Activity activity, int color, Runnable onClose) {
        new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(view(activity, color))
                .setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> onClose.run())
                .show();
    }
}
