/*
 * Hooks a layout-change listener onto the activity's decor view and turns its old and new bounds
 * into widths and heights. It calls back only when either size differs, so a layout pass that
 * keeps the size is ignored.
 */
package com.welvato.peoplesafe.ui.videomonitor.ysy;

import android.app.Activity;
import android.view.View;

/**
 * Tells the listener each time the activity's window changes size, such as on rotation.
 */
public class WindowSizeChangeNotifier {

    public WindowSizeChangeNotifier(Activity activity, final OnWindowSizeChangedListener listener) {
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int w = right - left, h = bottom - top, oldW = oldRight - oldLeft, oldH = oldBottom - oldTop;
                // Example: 1080 by 1920 turning to 1920 by 1080 reports (1920, 1080, 1080, 1920).
                if (w != oldW || h != oldH) listener.onWindowSizeChanged(w, h, oldW, oldH);
            }
        });
    }

    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldW, int oldH);
    }
}
