/*
 * Models a response envelope for a safety knowledge listing. ReturnObject pairs one page of items,
 * made of a total and a list, with the list of knowledge types. Each item carries a
 * SafetyKnowledgeTypeGuid, and each type entry carries a Guid and a Name.
 */
package com.welvato.peoplesafe.bean.general.safeknowledge;

import java.util.ArrayList;

public class SafeKnowledge {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody {

        public SafetyPage SafetyKnowledgePageList;
        public ArrayList<SafetyType> SafetyKnowledgeTypeList;

    }

    public class SafetyPage {


        /**
         * Total is a separate count from List and is not derived from its size.
         */
        public int Total;
        public ArrayList<KnowledgeObject> List;

    }

    public class KnowledgeObject {

        public String Guid;
        public String CreateTime;
        public String SafetyKnowledgeTypeGuid;
        public String Title;
        public String CoverUrl;
        public String Publisher;
        public String PublishTime;
        public int ViewCount;
        public String TextContent;
    }

    public class SafetyType {

        public String Guid;
        public String Name;
    }
}
