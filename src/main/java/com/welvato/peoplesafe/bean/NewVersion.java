/*
 * Update-check response: a flag for whether a newer version exists, plus the Apk and ApkNote
 * strings.
 */
package com.welvato.peoplesafe.bean;

public class NewVersion {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;
    public class ReturnObjectBean {

        public boolean NewVersion;
        public String Apk;
        public String ApkNote;
    }
}
