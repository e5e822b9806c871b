/*
 * Generic response envelope whose payload is left as an untyped Object.
 */
package com.welvato.peoplesafe.bean;

public class GlobalMsg {
    public String Code;
    public String Message;
    public boolean IsSuccess;

    public Object ReturnObject;
}
