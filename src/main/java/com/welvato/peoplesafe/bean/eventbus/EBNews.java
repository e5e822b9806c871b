/*
 * Wraps one view count as an event payload.
 */
package com.welvato.peoplesafe.bean.eventbus;

/**
 * 新闻阅读
 */

public class EBNews {
    public int viewCount;
    public EBNews(int viewCount){
        this.viewCount = viewCount;
    }
}
