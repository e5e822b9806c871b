/*
 * Wraps one app-private SharedPreferences file in static typed getters and setters, so all callers
 * share the same key-value store; each getter returns the caller's default when the key is absent.
 */
package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，所有数据存在 "config" 文件中
 */
public class PrefUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Android caches the SharedPreferences instance per file name, so fetching it on every
        // call stays cheap.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // sees the value, but a crash just after may lose it.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * 阿里云推送注册得到的设备号，尚未取得时为空串
     */
    public static String getAliDeviceId(Context context) {
        return getString(context, "ali_device_id", "");
    }
}
