package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 接口数据缓存，存在 SharedPreferences "cache" 中，没有缓存时返回空串。
 * setCache 会记下当时的有效期截止时间（setValidTime 设置，毫秒时间戳），由调用者用 getCacheDeadTime 判断是否过期；
 * NoTime 系列不记有效期。
 */
public class CacheUtils {
    private static final String DEAD_TIME = "_deadTime";
    private static final String NO_TIME = "_noTime";
    private static long validTime;

    private static SharedPreferences sp() {
        return UIUtils.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void setValidTime(long deadTime) {
        validTime = deadTime;
    }

    public static void setCache(String tag, String value) {
        sp().edit().putString(tag, value).putLong(tag + DEAD_TIME, validTime).apply();
    }

    public static String getCache(String tag) {
        return sp().getString(tag, "");
    }

    public static long getCacheDeadTime(String tag) {
        return sp().getLong(tag + DEAD_TIME, 0);
    }

    public static void setCacheNoTime(String tag, String value) {
        sp().edit().putString(tag + NO_TIME, value).apply();
    }

    public static String getCacheNoTime(String tag) {
        return sp().getString(tag + NO_TIME, "");
    }
}
