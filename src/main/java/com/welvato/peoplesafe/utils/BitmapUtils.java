package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class BitmapUtils {

    /**
     * 把图片设置在文字右侧（如筛选项的下拉箭头）
     */
    public static void setTextDrawableRight(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, resId), null);
    }
}
