/*
 * Debounces clicks with one static timestamp shared by both methods, so a click accepted by either
 * one also counts against the other.
 */
package com.welvato.peoplesafe.utils;

/**
 * 防抖动-快速重复点击工具类
 */
public class FastClick {
	//点击间隔时间
    public static final int HALF_SECOND = 500;
    public static final int ONE_SECOND = 1000;
    
    //上一次点击时的时间戳
    private static long lastClickTime;
    
    /**
     * 防抖动-快速重复点击，两次间隔大于500ms返回false，否则返回true
     */
    public synchronized static boolean isFastClick() {
        // Example: last accepted at 1000 ms, click at 1300 ms gives 300 < 500, so it returns true
        // and keeps 1000 as the reference.
        long time = System.currentTimeMillis();
        //两次点击间隔小于设定值
        if ( time - lastClickTime < HALF_SECOND) {
            return true;
        }
        //如果大于设定值，赋值新的值更新最新点击时间，并返回false
        lastClickTime = time;
        return false;
    }
    
    /**
     * 防抖动-快速重复点击，两次间隔大于ms返回false，否则返回true
     */
    public synchronized static boolean isFastClick(int ms) {
        // Example with ms = 1000: a rejected click sets the timestamp to 0, so the next call
        // passes whatever its gap.
        long time = System.currentTimeMillis();
        //两次点击间隔小于设定值
        if ( time - lastClickTime < ms) {
        	//重置时间戳，防止疯狂点击按钮导致一直操作无效
        	lastClickTime = 0;
            return true;
        }
        //如果大于设定值，赋值新的值更新最新点击时间
        lastClickTime = time;
        return false;
    }
    
}
