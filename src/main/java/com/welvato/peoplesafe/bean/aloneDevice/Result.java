/*
 * Generic envelope read through getters; nothing here sets the fields, so they hold what the
 * parser filled in, with IsSuccess false and the rest null when absent.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

/**
 * 接口返回的通用外壳，ReturnObject 为具体数据
 */
public class Result<T> {

    private boolean IsSuccess;
    private String Code;
    private String Message;
    private T ReturnObject;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public T getReturnObject() {
        return ReturnObject;
    }
}
