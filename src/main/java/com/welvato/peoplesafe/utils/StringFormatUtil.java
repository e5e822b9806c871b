/*
 * Wraps one keyword occurrence in a foreground colour span over a copy of the whole text;
 * fillColor builds the result and must run before getResult.
 */
package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 把整段文字中的关键字染成指定颜色：new StringFormatUtil(...).fillColor().getResult()
 */
public class StringFormatUtil {
    private final String wholeStr;
    private final String highlightStr;
    private final int color;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    /**
     * 给关键字最后一次出现处上色（关键字一般在末尾，如 "状态：正常"）；找不到则保持原样
     */
    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(wholeStr);
        // A null or empty keyword skips the search; for "状态：正常" and "正常", lastIndexOf gives 3 and
        // the span covers 3..5.
        int start = highlightStr == null || highlightStr.isEmpty() ? -1 : wholeStr.lastIndexOf(highlightStr);
        if (start >= 0) {
            result.setSpan(new ForegroundColorSpan(color), start, start + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        // Null until fillColor has been called.
        return result;
    }
}
