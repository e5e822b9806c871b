/*
 * Keeps one lazily created instance together with a static Context taken from the first
 * getInstance call; later calls return the same instance and ignore their context. show inflates a
 * layout and builds a Toast from that stored context.
 */
package com.welvato.peoplesafe.toast;

import android.content.Context;
import android.widget.Toast;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 单例模式
 */
public class ToastCommon {
    private static ToastCommon toastCommon;
    private static Context mContext;

    // 屏蔽掉 ToastCommon 的无参的构造函数
    private ToastCommon(Context context) {
        mContext = context;
    }

    public static ToastCommon getInstance(Context context) {
        if (toastCommon == null) {
            synchronized (ToastCommon.class) {
                if (toastCommon == null) {
                    toastCommon = new ToastCommon(context);
                }
            }
        }
        return toastCommon;
    }

    /**
     * getInstance must be called first, otherwise mContext is still null here.
     */
    public static void show() {
        UIUtils.inflate(mContext, R.layout.item_safe01_listview);
        Toast toast = new Toast(mContext);
        toast.setGravity(2, 0, 0);
    }
}
