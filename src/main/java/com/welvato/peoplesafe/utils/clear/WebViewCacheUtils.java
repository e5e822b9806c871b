/*
 * Clears one WebView's disk and memory cache, back-forward history and saved form data in one
 * call.
 */
package com.welvato.peoplesafe.utils.clear;

import android.webkit.WebView;

public class WebViewCacheUtils {

    /**
     * 清除 WebView 的缓存、历史和表单数据
     */
    public static void clearCache(WebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
    }
}
