package com.welvato.peoplesafe.interfaces;

import android.app.Activity;

/**
 * des:遮罩
 * <p/>
 */
public interface IPopubWindow {
    /**
     * 初始化遮罩层
     */
    void initPopupWindow(String title, String content);

    /**
     * 显示遮罩层
     */
    void showPopupWindow(Activity activity);

    /**
     * 隐藏遮罩层
     */
    void dismissPopupWindow();
}
