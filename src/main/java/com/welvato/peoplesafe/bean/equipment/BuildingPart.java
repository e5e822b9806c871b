/*
 * Models a response listing the storeys of a building, each with its guid, its name and the parts
 * within it, nested as StoreyBean entries holding StoreyPartBean entries.
 */
package com.welvato.peoplesafe.bean.equipment;

import java.util.ArrayList;

public class BuildingPart {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<StoreyBean> ReturnObject;

    public class StoreyBean {

        public String StoreyGuid;
        public String StoreyName;
        public ArrayList<StoreyPartBean> StoreyPartList;

        public class StoreyPartBean {
            public String StoreyPartGuid;
            public String StoreyPartName;
        }
    }
}
