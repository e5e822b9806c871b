/*
 * Models a response carrying a list of third-party quotations for a fire test, each with a price
 * breakdown, ratings, contacts and status. Quotation's helpers format values passed in. time swaps
 * 'T' for a space. price and totalPrice give yuan amounts with no decimals. rank caps a rating and
 * floors it to a whole star count.
 */
package com.welvato.peoplesafe.bean.firetest;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FireTestQuotation {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ArrayList<Quotation> ReturnObject;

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
            // Only the first 'T' matters: '<day>T<time>' becomes '<day> <time>', and text without
            // 'T' is returned as is.
            if (Time.contains("T")) {
                String[] time = Time.split("T");
                times = time[0] + " " + time[1];
            } else {
                times = Time;
            }
            return times;
        }

        /**
         * Zero short-circuits to '0元'; otherwise pattern '0' rounds to a whole number half-even,
         * e.g. 12.5 gives '12元' and 13.5 gives '14元'.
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
         * The one-character unit counts toward the length, so 10 or more means at least nine
         * digits, e.g. 123456789 gives '12345万元' through int truncation; shorter results keep the
         * rounded yuan form.
         */
        public String totalPrice(double price) {
            String prices;
            if (price == 0) {
                prices = "0元";
            } else {
                DecimalFormat df = new DecimalFormat("0");
                prices = df.format(price) + "元";
                if (prices.length() >= 10) {
                    prices = (int) price / 10000 + "万元";
                } else {
                    prices = df.format(price) + "元";
                }
            }
            return prices;
        }

        /**
         * Caps values above 5 at 5, then floors, e.g. 4.7 gives 4 and 6.2 gives 5; negatives are
         * not raised, so -0.5 gives -1.
         */
        public int rank(double Rank) {
            double cappedRank = Rank > 5 ? 5.0 : Rank;
            return (int) Math.floor(cappedRank);
        }
    }
}
