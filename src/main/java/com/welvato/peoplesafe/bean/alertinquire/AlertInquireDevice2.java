/*
 * Holds a code, a success flag and a message around a list of device readings, with helpers that
 * turn a timestamp into text, color a value against its bounds and format a scaled value with a
 * unit.
 */
package com.welvato.peoplesafe.bean.alertinquire;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AlertInquireDevice2 {
    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Device> ReturnObject;


    public class Device {
        public String Code;
        public String DeviceName;
        public String LocationDescription;

        public int ExtAttrType;

        public int LowerBound;
        public int UpperBound;
        public int Value1;
        public int Value2;
        public int Value3;
        public String CreateTime1;
        public String CreateTime2;
        public String CreateTime3;

        /**
         * Null or T-less input gives the fixed label 空; a value like xTy gives x y.
         */
        public String getTime(String time) {
            if (time != null && time.contains("T")) {
                String[] splitStr = time.split("T");
                return splitStr[0] + " " + splitStr[1];
            } else {
                return "空";
            }
        }

        /**
         * Takes max before min; both bounds are inclusive, and a value inside them picks the first
         * of two constant colors.
         */
        public int color(int value, int max, int min) {
            boolean isRight = value <= max && value >= min;
            return isRight ? -0xfe4ed8 : -0x2ffcfd;
        }

        /**
         * Formats the parameter, not the Value1 field, after dividing by 1000: 2500 becomes 2.5
         * before df formats it, and type 1 appends MPa. Types other than 4, 1, 5 and 2 return an
         * empty string.
         */
        public String value1(int extAttrType, DecimalFormat df, int value1) {
            String value = df.format(value1 / 1000f);
            String value1Str = "";
            switch (extAttrType) {
                case 4:
                    value1Str = value + "℃";
                    break;

                case 1:
                    value1Str = value + "MPa";
                    break;

                case 5:
                    value1Str = value + "RH";
                    break;

                case 2:
                    value1Str = value + "m";
                    break;
            }

            return value1Str;
        }
    }

}
