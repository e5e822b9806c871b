/*
 * Adds, clears and reads the window's full-screen flag for an activity.
 */
package com.welvato.peoplesafe.utils

import android.app.Activity
import android.view.WindowManager

/**
 * 全屏（隐藏状态栏）设置
 */
object ScreenUtils {

    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setNonFullScreen(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Infix and binds tighter than !=, so this tests the flag bit in the window's current
     * attributes.
     */
    fun isFullScreen(activity: Activity): Boolean =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
}
