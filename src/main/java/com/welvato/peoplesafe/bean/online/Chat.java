/*
 * Chat mirrors a chat history response: a session guid plus a list of messages. Each message has
 * its sort number, sender guid, name and type, a message type, text and creation time. The fields
 * carry raw server values; no conversion or ordering happens here.
 */
package com.welvato.peoplesafe.bean.online;

import java.util.ArrayList;

public class Chat {

    /**
     * ReturnObject : {"ChatCustomerServiceSessionGuid":"","ChatCustomerServiceList":[{"SortNo":1,"ChaterGuid":"ChaterGuid","Type":0,"ChaterType":0,"TextContent":"TextContent","CreateTime":"2018-01-31T16:01:19+08:00","ChaterName":"ChaterName"},{"SortNo":1,"ChaterGuid":"ChaterGuid","Type":0,"ChaterType":0,"TextContent":"TextContent","CreateTime":"2018-01-31T16:01:19+08:00","ChaterName":"ChaterName"}]}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public ChatBean ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    public class ChatBean {
        /**
         * ChatCustomerServiceSessionGuid :
         * ChatCustomerServiceList : [{"SortNo":1,"ChaterGuid":"ChaterGuid","Type":0,"ChaterType":0,"TextContent":"TextContent","CreateTime":"2018-01-31T16:01:19+08:00","ChaterName":"ChaterName"},{"SortNo":1,"ChaterGuid":"ChaterGuid","Type":0,"ChaterType":0,"TextContent":"TextContent","CreateTime":"2018-01-31T16:01:19+08:00","ChaterName":"ChaterName"}]
         */

        public String ChatCustomerServiceSessionGuid;
        public ArrayList<Item> ChatCustomerServiceList;

        public class Item {
            /**
             * SortNo : 1
             * ChaterGuid : ChaterGuid
             * Type : 0
             * ChaterType : 0
             * TextContent : TextContent
             * CreateTime : 2018-01-31T16:01:19+08:00
             * ChaterName : ChaterName
             */

            public int SortNo;
            public String ChaterGuid;
            public int Type;
            public int ChaterType;
            public String TextContent;
            /**
             * Kept as the raw string with offset, for example "2018-01-31T16:01:19+08:00"; unlike
             * several other beans in this package, it has no formatting method.
             */
            public String CreateTime;
            public String ChaterName;

            /**
             * No key in the sample response matches soundTime, so as a float field it starts at 0
             * unless something sets it.
             */
            public float soundTime;

        }
    }
}
