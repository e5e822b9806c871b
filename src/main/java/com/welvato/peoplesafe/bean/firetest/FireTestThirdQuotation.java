/*
 * Models a response carrying one third-party quotation, with the same fields and helpers as the
 * list entries in FireTestQuotation. It has no totalPrice helper, and rank here floors without
 * capping at 5.
 */
package com.welvato.peoplesafe.bean.firetest;

import java.text.DecimalFormat;

public class FireTestThirdQuotation {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public Quotation ReturnObject;

    public class Quotation {

        public String FireTestQuotationGuid;
        public String ThirdPartyGuid;
        public String ThirdPartyName;
        public double TotalPrice;
        public double DevicePrice;
        public double LaborPrice;
        public double OtherPrice;
        public double ThirdPartyServiceRank;
        public String QuotationTime;
        public String AvatarUrl;
        public String CoverUrl;
        public String ThirdPartyContactMan;
        public String ThirdPartyPhone;
        public String ThirdPartyEmployeeName;
        public String ThirdPartyEmployeePhone;
        public int QuotationStatus;
        public double EmployeeServiceRank;


        public boolean isShow;//ui展示
        ///////////////////////////////////////////////////////////////////////////
        // function
        ///////////////////////////////////////////////////////////////////////////
        public String time(String Time) {
            String times;
            // '<day>T<time>' becomes '<day> <time>'; strings without 'T' pass through unchanged.
            if (Time.contains("T")) {
                String[] time = Time.split("T");
                times = time[0] + " " + time[1];
            } else {
                times = Time;
            }
            return times;
        }

        /**
         * Zero gives '0元'; other values are rounded half-even to whole yuan, e.g. 99.6 gives
         * '100元'.
         */
        public String price(double price) {
            String prices;
            if (price == 0) {
                prices = "0元";
            } else {
                DecimalFormat df = new DecimalFormat("0");
                prices = df.format(price) + "元";
            }
            return prices;
        }

        /**
         * Floors only, with no upper cap, e.g. 4.9 gives 4 and 7.3 gives 7.
         */
        public int rank(double Rank) {
            return (int) Math.floor(Rank);
        }
    }
}
