/*
 * Static view helpers using the application singleton and a main-looper Handler.
 */
package com.welvato.peoplesafe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvato.peoplesafe.config.MyApplication;

public class UIUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static View inflate(Context context, int layoutId) {
        // With no parent, the inflated root's layout_ attributes get no LayoutParams and are
        // dropped.
        return View.inflate(context, layoutId, null);
    }

    /**
     * 把图片设置在文字上方（按钮的图标）
     */
    public static void setDrawablePaddingTop(Context context, TextView view, int resId) {
        // All four compound drawables are replaced, so any left, right or bottom drawable is
        // cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, resId), null, null);
    }

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    public static void runUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Off the main thread this returns before the runnable has run.
            HANDLER.post(runnable);
        }
    }

    /**
     * 从 Context（可能被 ContextWrapper 包装）中找出所在的 Activity，找不到返回 null
     */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            // An Application or Service is a wrapper but not an Activity, so unwrapping reaches
            // the non-wrapper base and ends in null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static float getDesity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to nearest: 11 dp at density 1.5 is 16.5 + 0.5 = 17 px.
        return (int) (dp * getDesity(getContext()) + 0.5f);
    }
}
