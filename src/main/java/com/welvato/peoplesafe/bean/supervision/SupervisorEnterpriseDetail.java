/*
 * Holds one enterprise's details in a response with a success flag, code and message, with helpers
 * that map a 0 to 3 level to a label and to an ARGB color int.
 */
package com.welvato.peoplesafe.bean.supervision;

public class SupervisorEnterpriseDetail {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public Enterprise ReturnObject;

    public class Enterprise {

        public String EnterpriseTitle;
        public int SafeRank;
        public int FireDeviceCount;
        public String Address;
        public double Latitude;
        public double Longitude;
        public String CoverUrl;
        public String Description;
        public String Telephone;
        public String WebUrl;

        /**
         * The parameter shadows the SafeRank field, so callers pass the field themselves; values
         * outside 0 to 3 get the fallback label.
         */
        public String rank(int SafeRank) {
            switch (SafeRank) {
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
         * Returns a color int, not a resource ID; 0 to 3 give opaque colors.
         */
        public int Background(int type) {
            switch (type) {
                case 0:
                    return 0xFF67D674;//绿色
                case 1:
                    return 0xFF3B92DC;//蓝色
                case 2:
                    return 0xFFF6AE24;//黄色
                case 3:
                    return 0xFFD45F5F;//红色
                default:
                    return 0xBEBEBE;
            }
        }
    }
}
