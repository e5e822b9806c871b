/*
 * Converts between dp or sp and pixels with the application's display metrics: density for dp,
 * scaledDensity for sp.
 */
package com.welvato.peoplesafe.utils

import com.welvato.peoplesafe.config.MyApplication

/**
 * 尺寸换算工具类，根据数值及当前机型的像素密度进行计算
 */
object SizeUtils {

    fun dp2px(dpValue: Float): Int {
        val scale = MyApplication.getInstance().resources.displayMetrics.density
        // Adding 0.5f before truncation rounds non-negative results to the nearest integer, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(pxValue: Float): Int {
        val scale = MyApplication.getInstance().resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val fontScale = MyApplication.getInstance().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        val fontScale = MyApplication.getInstance().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

}
