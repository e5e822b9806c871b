/*
 * Holds one quotation with price parts, employee details and a status, plus helpers that print a
 * price as a whole number.
 */
package com.welvato.peoplesafe.bean.thirdpart;

import java.text.DecimalFormat;

public class QuotationThird {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public Bean ReturnObject;

    public class Bean {

        public String QuotationGuid;
        public double TotalPrice;
        public double LaborPrice;
        public double DevicePrice;
        public double OtherPrice;
        public double EmployeeServiceRank;
        public String ThirdPartyEmployeeName;
        public String AvatarUrl;
        public int QuotationStatus;
        public String ThirdPartyEmployeePhone;

        /**
         * Rounds half-even: 12.5 gives "12元" and 13.5 gives "14元". The zero test also catches
         * -0.0, which the format alone would print as "-0".
         */
        public String price(double price) {
            if (price == 0) {
                return 0 + "元";
            }
            DecimalFormat df = new DecimalFormat("0");
            return df.format(price) + "元";
        }

        public String priceString(double price) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(price) ;
        }

    }
}
