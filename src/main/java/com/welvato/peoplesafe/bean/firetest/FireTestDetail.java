/*
 * Models a response carrying one fire test's detail: identifiers, demand, system list, status,
 * contact, four star ratings and publisher. The inner FireTest's two helpers format the value
 * passed to them rather than reading their own fields.
 */
package com.welvato.peoplesafe.bean.firetest;

import java.util.ArrayList;

public class FireTestDetail {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public FireTest ReturnObject;

    public class FireTest {

        public String FireTestGuid;
        public String FireTestNo;
        public String FireTestName;
        public String FireTestDemand;
        public ArrayList<String> FireTestFireSystemList;
        public String FireTestDate;
        public int Status;
        public String ContactMan;
        public String ContactPhone;
        public int TimeStar;
        public int ProfessionalStar;
        public int QualityStar;
        public int AttitudeStar;
        public String PublishEnterpriseName;
        public String CreateTime;

        /**
         * Keeps only the part before the first 'T', e.g. '<day>T<time>' yields '<day>'; input
         * without 'T' is returned unchanged.
         */
        public String date(String Date) {
            String date;
            if (Date.contains("T")) {
                String[] dates = Date.split("T");
                date = dates[0];
            } else {
                date = Date;
            }
            return date;
        }

        /**
         * Appends a full-width comma after each entry, then substring drops the last one, e.g. [A,
         * B] gives 'A，B'; a null or empty list gives an empty string.
         */
        public String require(ArrayList<String> list) {
            String requires = "";
            if (list != null && list.size() != 0) {
                for (String s : list) {
                    requires += s + "，";
                }
                requires = requires.substring(0, requires.length() - 1);
            }
            return requires;
        }
    }
}
