package com.welvato.peoplesafe.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 设备信息：屏幕、密度、机型、内存
 */
public class DeviceUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕高和宽（像素），如 "1920x1080"
     */
    public static String getScreenHeightAndWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels + "x" + dm.widthPixels;
    }

    /**
     * 密度和密度 dpi，如 "3.0,480"
     */
    public static String getDensityAndDensityDpi(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density + "," + dm.densityDpi;
    }

    /**
     * [0] 阿里云推送设备号，[1] 机型
     */
    public static String[] getDeviceNoAndModel(Context context) {
        return new String[]{PrefUtils.getAliDeviceId(context), getDeviceModel()};
    }

    /**
     * 品牌加型号，如 "HUAWEI ELE-AL00"
     */
    public static String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本信息，用于日志
     */
    public static String decompile() {
        return "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 应用可用的最大内存：系统分配的内存级别和虚拟机最大堆，单位 MB
     */
    public static String getMaxMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return "memoryClass:" + am.getMemoryClass() + "MB, maxMemory:" + Runtime.getRuntime().maxMemory() / (1024 * 1024) + "MB";
    }
}
