/*
 * Holds a response with a success flag, code, message and a list of enterprise records with a
 * total count. Each record has fields plus helpers that turn a distance, score or level into
 * display text, a drawable resource or a color. The helpers read only their arguments, not the
 * record's own fields, so the caller chooses which field to pass. Background and textSize share
 * the same 0 to 3 keys, so one level can drive both.
 */
package com.welvato.peoplesafe.bean.supervision;

import com.welvato.peoplesafe.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SupervisorEnterprise {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {

        public int Total;
        public ArrayList<Enterprise> List;

        /**
         * Non-static inner class, so each instance is tied to an enclosing ReturnObjectBean
         * instance.
         */
        public class Enterprise {

            public int FireDeviceCount;
            public String EnterpriseGuid;
            public int SafeRank;
            public String ServerRank;
            public String EnterpriseTitle;
            public String Address;
            public String Telephone;
            public double Distance;
            public String CoverUrl;
            public int DetectionScore;

            /**
             * Rounds to a whole number with DecimalFormat's default half-even mode: 850.6 gives
             * "851m", exactly 1000 stays "1000m", 1499 gives "1km" and 2500 gives "2km".
             */
            public String distance(double distance) {
                DecimalFormat df = new DecimalFormat("#");
                if (distance > 1000) {
                    return df.format(distance / 1000) + "km";
                }
                return df.format(distance) + "m";
            }

            /**
             * The parameter shadows the DetectionScore field; 0 to 3 map to fixed labels and any
             * other value gets the fallback label.
             */
            public String rank(int DetectionScore) {
                switch (DetectionScore) {
                    case 0:
                        return "良好";
                    case 1:
                        return "提醒";
                    case 2:
                        return "警告";
                    case 3:
                        return "危险";
                    default:
                        return "待定";

                }
            }

            /**
             * Returns an app drawable resource ID for 0 to 3 and the platform transparent color
             * resource ID for anything else.
             */
            public int Background(int type) {
                switch (type) {
                    case 0:
                        return R.drawable.enterprise_green;
                    case 1:
                        return R.drawable.enterprise_blue;
                    case 2:
                        return R.drawable.enterprise_yellow;
                    case 3:
                        return R.drawable.enterprise_red;
                    default:
                        return android.R.color.transparent;
                }
            }

            /**
             * Returns an ARGB color int, not a size; 0 to 3 give opaque colors with alpha FF.
             */
            public int textSize(int type) {
                switch (type) {
                    case 0:
                        return 0xFF67D674;//绿色
                    case 1:
                        return 0xFF5D96FD;//蓝色
                    case 2:
                        return 0xFFFFBC75;//黄色
                    case 3:
                        return 0xFFD55F5F;//红色
                    default:
                        return 0xffffff;
                }
            }
        }
    }
}
