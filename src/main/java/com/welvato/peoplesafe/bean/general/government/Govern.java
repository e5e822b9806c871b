/*
 * Wraps a response envelope around a page of news entries, holding a total and a list.
 */
package com.welvato.peoplesafe.bean.general.government;

import java.util.ArrayList;

public class Govern {
    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBody ReturnObject;
    public class ReturnObjectBody {
        public int Total;//	Int	总页数
        public ArrayList<GovernNews> List;//	消防政务新闻集合
    }

    public class GovernNews {
        public String Guid;
        public int Type;
        public String Title;
        public String Publisher;
        public String PublisherGuid;
        public String PublishTime;
        public String CoverUrl;
        public String TextContent;
        public int ViewCount;

        /**
         * Ignores its argument and returns the part of this entry's PublishTime before the first
         * "T", or the whole value when it has no "T".
         */
        public String PublishTime(String time){
           return  this.PublishTime.split("T")[0];
        }
    }
}
