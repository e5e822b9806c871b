package com.welvato.peoplesafe.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * 状态栏工具：页面内容延伸到状态栏下方，标题栏用 addMarginTopEqualStatusBarHeight 让出状态栏高度
 */
object BarUtils {

    /**
     * 状态栏高度（像素）
     */
    private fun getStatusBarHeight(): Int {
        val resources = UIUtils.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * 显示或隐藏状态栏
     */
    fun setStatusBarVisibility(activity: Activity, isVisible: Boolean) {
        if (isVisible) activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 设置状态栏颜色，并让页面内容延伸到状态栏下方（透明色时即沉浸式）
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = color
    }

    fun setStatusBarColorRes(activity: Activity, colorRes: Int) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes))
    }

    /**
     * isLightMode 为 true 时状态栏文字和图标为深色（用于浅色背景）
     */
    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (isLightMode) decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * 给 view 的上外边距加上状态栏高度（每次调用都会再加一次，页面初始化时调用一次即可）
     */
    fun addMarginTopEqualStatusBarHeight(view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin += getStatusBarHeight()
        view.layoutParams = params
    }
}
