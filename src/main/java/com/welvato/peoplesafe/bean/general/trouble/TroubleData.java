/*
 * Models a paged response of reported risk entries, with file and reply data kept as plain
 * strings. Every type here is Serializable. Each entry offers helpers that format a time string
 * and substitute a placeholder for a missing enterprise name.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class TroubleData implements Serializable {


    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnBody ReturnObject;

    public class ReturnBody implements Serializable {

        public int Total;
        public ArrayList<TroubleBean> List;
    }

    public class TroubleBean implements Serializable {

        public String RiskGuid;
        public String RiskCreateTime;
        public String RiskType;
        public String District;
        public String RiskDescription;
        public String RiskDisoveryTime;
        public String RiskEnterpriseName;
        public String RiskUserName;
        public int Status;
        public String RiskFiles;
        public String RiskReplies;

        // Replaces the "T" date/time separator with a space
        public String getFormatTime(String RiskCreateTime) {

            // Formats the argument, not the field with the same name, and requires non-null input.
            // Input 12T34 gives 12 34.
            String format = "";
            if (RiskCreateTime.contains("T")) {

                String[] split = RiskCreateTime.split("T");
                format = split[0] + " " + split[1];
            } else {
                format = RiskCreateTime;
            }
            return format;
        }

        public String RiskEnterpriseName(String RiskEnterpriseName) {
            // TextUtils.isEmpty treats both null and an empty string as missing and returns the
            // fixed placeholder text; any other argument comes back as given.
            return TextUtils.isEmpty(RiskEnterpriseName) ? "没有指定企业" : RiskEnterpriseName;
        }
    }
}
