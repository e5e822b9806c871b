package com.welvato.peoplesafe.bean.inspection;

import java.util.ArrayList;

/**
 * Response whose ReturnObject is a list of Guid and Name pairs.
 */
public class InspectionStyle {
    /**
     * ReturnObject : [{"Guid":"string","Name":"string"}]
     * Message : string
     * Code : string
     * IsSuccess : true
     */

    public String Message;
    public String Code;
    public boolean IsSuccess;
    public ArrayList<Style> ReturnObject;

    public class Style {

        /**
         * Guid : string
         * Name : string
         */

        public String Guid;
        public String Name;
    }
}
