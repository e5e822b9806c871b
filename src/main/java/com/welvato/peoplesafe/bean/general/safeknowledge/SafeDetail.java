/*
 * Holds a response envelope with a success flag, code and message. It wraps one safety knowledge
 * item whose public fields carry its type, title, text, cover, publisher, times and view count.
 */
package com.welvato.peoplesafe.bean.general.safeknowledge;

public class SafeDetail {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody {

        public String Guid;
        public String CreateTime;
        public String SafetyKnowledgeTypeGuid;
        public String SafetyKnowledgeTypeName;
        public String Title;
        public String TextContent;
        public String CoverUrl;
        public String Publisher;
        public String PublishTime;
        public int ViewCount;
    }
}
