/*
 * Shows toasts from any context through the application context, keeping the last plain and image
 * toast in static fields so later calls can cancel them.
 */
package com.welvato.peoplesafe.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/**
 * Toast 工具类
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private var toast: Toast? = null
    private var imageToast: ToastImageUtils? = null

    /**
     * 普通短 Toast
     */
    @JvmStatic
    fun showShort(context: Context, msg: String?) {
        // Not stored, so it can't be cancelled and waits behind earlier toasts.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 短 Toast，新的出现时取消上一个，避免连续提示排队
     */
    @JvmStatic
    fun showToast(context: Context, msg: String?) {
        toast?.cancel()
        // The application context keeps this static reference from holding an activity alive.
        toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).apply { show() }
    }

    /**
     * 居中显示、带背景和动画的自定义 Toast（见 ToastImageUtils）
     */
    @JvmStatic
    fun showImageToast(context: Context, msg: String?) {
        // The returned instance is kept so destroyExToast can hide it.
        imageToast = ToastImageUtils.newInstance(context.applicationContext)
            .setExToastText(msg).setDuration(Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun destroyToast() {
        toast?.cancel()
        toast = null
    }

    @JvmStatic
    fun destroyExToast() {
        imageToast?.hide()
        imageToast = null
    }
}
