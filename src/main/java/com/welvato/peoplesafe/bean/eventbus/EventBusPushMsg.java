/*
 * Holds a title and summary; both stay null until assigned directly.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EventBusPushMsg {
    public String Title;
    public String Summary;

}
