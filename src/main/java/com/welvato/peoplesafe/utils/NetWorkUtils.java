package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvato.peoplesafe.config.MyApplication;

/**
 * 网络状态。Kotlin 代码以 NetworkUtils 之名调用本类（见 NetworkUtils.kt）。
 */
public class NetWorkUtils {
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    /**
     * 当前网络类型：0 无网络，1 WIFI，2 移动数据或其他网络
     */
    public static int getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public static boolean isAvailable() {
        return getAPNType(MyApplication.getInstance()) != NONE;
    }

    /**
     * 当前是否在用移动数据上网
     */
    public static boolean isMobileData() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
