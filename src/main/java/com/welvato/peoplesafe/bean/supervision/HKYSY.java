/*
 * Models a reply envelope of Code, IsSuccess and Message whose ReturnObject carries an appKey and
 * an accessToken as plain strings.
 */
package com.welvato.peoplesafe.bean.supervision;

/**
 * 萤石云的 appKey 与 accessToken
 */
public class HKYSY {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public Token ReturnObject;

    public static class Token {
        public String appKey;
        public String accessToken;
    }
}
