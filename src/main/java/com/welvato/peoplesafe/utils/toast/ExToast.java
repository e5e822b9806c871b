/*
 * Builds a fresh Toast on each show from the stored view, duration, gravity and animation style,
 * keeping at most one shown per instance.
 */
package com.welvato.peoplesafe.utils.toast;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 可自定义布局、位置和进出动画的 Toast
 */
public class ExToast {
    private final Context context;
    private Toast toast;
    private View view;
    private int duration = Toast.LENGTH_SHORT;
    /**
     * -1 means no gravity was set, so the system's default position is kept.
     */
    private int gravity = -1, xOffset, yOffset;
    /**
     * 0 keeps the default animation.
     */
    private int animations;

    public ExToast(Context context) {
        // Holding only the application context keeps this field from retaining an activity.
        this.context = context.getApplicationContext();
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * 进出动画的 style（windowEnterAnimation/windowExitAnimation）
     */
    public void setAnimations(int animations) {
        this.animations = animations;
    }

    /**
     * 先隐藏正在显示的，再显示新的
     */
    public void show() {
        hide();
        toast = new Toast(context);
        // The view must be set before show, since a Toast built with new has no view of its own.
        toast.setView(view);
        toast.setDuration(duration);
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
        if (animations != 0) applyAnimations(toast, animations);
        toast.show();
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Toast 没有设置动画的接口，只能改其内部窗口参数；系统版本不支持时保持默认动画
     */
    private static void applyAnimations(Toast toast, int animations) {
        try {
            // Reaches the private mTN field and its mParams window parameters by name; any lookup
            // or cast failure is swallowed, leaving the toast unchanged.
            Field tn = Toast.class.getDeclaredField("mTN");
            tn.setAccessible(true);
            Object tnObject = tn.get(toast);
            Field params = tnObject.getClass().getDeclaredField("mParams");
            params.setAccessible(true);
            ((WindowManager.LayoutParams) params.get(tnObject)).windowAnimations = animations;
        } catch (Exception ignored) {
        }
    }
}
