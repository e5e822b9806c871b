/*
 * Wraps a response envelope around the full details of one news entry.
 */
package com.welvato.peoplesafe.bean.general.government;

public class GovernDetail {
    public boolean IsSuccess;//	True
    public String Code;//	200
    public String Message;//	操作成功
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody {
        public String Guid;//	主键ID
        public int Type;//	新闻类型|默认：1=政策新闻 2=地方动态 3=政策法规
        public String Title;//	新闻标题
        public String Publisher;//	发布人
        public String PublisherGuid;//	发布人ID
        public String PublishTime;
        public String CoverUrl;
        public String TextContent;
        public int ViewCount;
        /**
         * Works on its argument, not on the PublishTime field. "aTb" returns "a", and a string
         * without "T" is returned as it is.
         */
        public String PublishTime(String string){
            return string.contains("T") ? string.split("T")[0] : string;
        }
    }
}
