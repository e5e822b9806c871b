package com.welvato.swipebacklib.lib.app;

import com.welvato.swipebacklib.lib.SwipeBackLayout;

/**
 * SwipeBackActivity的基类
 */
public interface SwipeBackActivityBase {
    /**
     * 获取滑动返回布局
     */
    public abstract SwipeBackLayout getSwipeBackLayout();

    /**
     * 设置是否启用滑动
     */
    public abstract void setSwipeBackEnable(boolean enable);

    /**
     * 滑动并结束Activity
     */
    public abstract void scrollToFinishActivity();
}
