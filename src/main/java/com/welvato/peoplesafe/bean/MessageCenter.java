/*
 * Paged message-list response in which each message carries read state, a type and a parameter
 * string.
 */
package com.welvato.peoplesafe.bean;

import java.util.ArrayList;

public class MessageCenter {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {
        public int Total;
        public ArrayList<Message> List;

        public class Message {
            public String AppUserMessageGuid;
            public String MessageTitle;
            public int MessageType;
            public String MessageContent;
            public boolean IsRead;
            public String CreateTime;
            public String MessageParameter;

            public String createTime() {
                String time = CreateTime;
                // Only the first two pieces are kept, so "aTb" becomes "a b" and any later T
                // segment is dropped. A time without T is returned unchanged.
                if (time.contains("T")) {
                    String[] s = time.split("T");
                    time = s[0] + " " + s[1];
                }
                return time;
            }
        }
    }
}
