/*
 * Holds a response with a success flag, code, message and a list of enterprise ID and name pairs.
 */
package com.welvato.peoplesafe.bean.thirdpart;

import java.util.ArrayList;

public class PollTE {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<TE> ReturnObject;

    public class TE {

        public String EnterpriseGuid;
        public String EnterpriseName;

        /**
         * Builds text like {EnterpriseGuid='g', EnterpriseName='n'}, with null fields shown as
         * null.
         */
        @Override
        public String toString() {
            return "{" +
                    "EnterpriseGuid='" + EnterpriseGuid + '\'' +
                    ", EnterpriseName='" + EnterpriseName + '\'' +
                    '}';
        }
    }
}
