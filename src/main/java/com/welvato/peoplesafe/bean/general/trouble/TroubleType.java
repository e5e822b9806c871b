/*
 * Models a response listing risk types, each with a guid, name, cover image Url and description.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import java.util.ArrayList;

public class TroubleType {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<TypeBean> ReturnObject;

    public class TypeBean {

        public String RiskTypeGuid;
        public String Name;
        public String CoverUrl;
        public String Description;
    }
}
