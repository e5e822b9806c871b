/*
 * Shows a dialog with three options, and each one sends the given coordinates to an installed map
 * app through its own URI scheme to start navigation. The three private openers share one pattern:
 * a VIEW intent with the DEFAULT category and a scheme-specific URI. If no app handles the URI, a
 * short toast is shown instead.
 */
package com.welvato.peoplesafe.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welvato.peoplesafe.widget.dialog.LBSSelectDialog

object LBSUtils {

    /**
     * 打开本地地图 选择dialog
     */
    fun openLBS(context: Context, lat: Double, lon: Double) {
        // The dialog's A option uses the androidamap scheme, B uses baidumap, and C uses qqmap;
        // each opener runs only when its option is chosen.
        LBSSelectDialog(context)
            .setOnAListener {
                openALBS(context, lat, lon)
            }.setOnBListener {
                openBLBS(context, lat, lon)
            }.setOnCListener {
                openQLBS(context, lat, lon)
            }.show()
    }

    /**
     * 打开本地高德地图
     */
    private fun openALBS(context: Context, lat: Double, lon: Double) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            // Latitude and longitude go in as separate parameters, built from Kotlin's default
            // Double text.
            val uri = Uri.parse("androidamap://navi?sourceApplication=人人安全&lat=$lat&lon=$lon&dev=0&style=2")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught, which is what startActivity throws when no
            // installed app handles the URI.
            ToastUtils.showShort(context, "未安装高德地图")
        }
    }

    /**
     * 打开本地QQ地图
     */
    private fun openQLBS(context: Context, lat: Double, lon: Double) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            // Starts a driving route from the current location; the target is written as
            // "lat,lon".
            val uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=$lat,$lon&referer=")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(context, "未安装腾讯地图")
        }
    }

    /**
     * 打开本地百度地图
     */
    private fun openBLBS(context: Context, lat: Double, lon: Double) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            // Declares the coordinates as gcj02 and gives the destination as "lat,lon".
            val uri = Uri.parse("baidumap://map/direction?coord_type=gcj02&destination=$lat,$lon&src=andr.wanyou.peoplesafe")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(context, "未安装百度地图")
        }
    }
}
