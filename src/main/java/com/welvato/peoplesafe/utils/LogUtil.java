package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具类。tag 可为任意对象：字符串原样使用，其他对象取其类名；不传 tag 时用 "LogUtil"。
 * Kotlin 代码以 LogUtils 之名调用本类（见 LogUtils.kt）。
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    // logcat 单条约 4k 字符，完整打印时按此长度分段
    private static final int MAX_LENGTH = 4000;

    public static void e(Object msg) { print(Log.ERROR, TAG, msg, false); }
    public static void e(Object tag, Object msg) { print(Log.ERROR, tag, msg, false); }
    public static void e(Object tag, Object msg, boolean all) { print(Log.ERROR, tag, msg, all); }
    public static void i(Object msg) { print(Log.INFO, TAG, msg, false); }
    public static void i(Object tag, Object msg) { print(Log.INFO, tag, msg, false); }
    public static void i(Object tag, Object msg, boolean all) { print(Log.INFO, tag, msg, all); }
    public static void v(Object tag, Object msg) { print(Log.VERBOSE, tag, msg, false); }
    public static void d(Object tag, Object msg) { print(Log.DEBUG, tag, msg, false); }

    /**
     * all 为 true 时，超长内容（如完整的接口返回）分段全部打印
     */
    private static void print(int priority, Object tag, Object msg, boolean all) {
        String t = tag instanceof String ? (String) tag : tag == null ? TAG : tag.getClass().getSimpleName();
        String s = String.valueOf(msg);
        if (!all || s.length() <= MAX_LENGTH) {
            Log.println(priority, t, s);
            return;
        }
        for (int i = 0; i < s.length(); i += MAX_LENGTH) {
            Log.println(priority, t, s.substring(i, Math.min(s.length(), i + MAX_LENGTH)));
        }
    }

    /**
     * 生成上传到服务器的日志抬头：页面名、时间、版本及机型，每项一行；调用者在其后追加内容再上传
     */
    public static StringBuilder uploadLogToServer(Context context, String page) {
        return new StringBuilder()
                .append(page).append('\n')
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())).append('\n')
                .append("version:").append(PackageUtils.getVersion(context)).append('\n')
                .append("model:").append(Build.MODEL).append(" Android ").append(Build.VERSION.RELEASE).append('\n');
    }

    /**
     * 记录一条错误日志，tag 为 context 的类名
     */
    public static void setLog(Context context, String msg) {
        print(Log.ERROR, context, msg, false);
    }
}
