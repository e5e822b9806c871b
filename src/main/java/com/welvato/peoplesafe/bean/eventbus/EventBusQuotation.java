/*
 * Carries one integer State, normally one of the constants 0 through 9 below, so receivers can
 * tell which quotation or repair step raised the event.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EventBusQuotation {
    public static final int NO_OR_YES_OFFER = 0;//是否需要第三方报价
    public static final int CONFIRM_OFFER = 1;//最终确认报价
    public static final int CHANGE_OFFER = 2;//修改报价
    public static final int SELECT_HIM = 3;//选中
    public static final int CONFIRM_SUPPLIER = 4;//确认第三方消防
    public static final int SUBMIT_QUOTATION = 5;//提交报价
    public static final int CONFIRM_QUOTATION = 6;//确认最终报价
    public static final int EVALUATE_QUOTATION = 7;//评价报价
    public static final int FINISH_QUOTATION = 8;//是否完成报价
    public static final int TO_REPAIR = 9;//发起联网报修 消防监测
    /**
     * The constructor does not check State against the constants; any int is stored as given.
     */
    public int State;
    public EventBusQuotation(int state)
    {
        State = state;
    }
}
