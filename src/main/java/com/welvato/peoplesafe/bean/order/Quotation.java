/*
 * Quotation holds a list of third-party quotations for an order, each with contact details,
 * service ranks, labor, device, other and total prices, and image urls. Helper methods on each
 * Bean turn the raw values into display text: a spaced timestamp, prices in yuan rounded to whole
 * units, and a rank capped at 5.
 */
package com.welvato.peoplesafe.bean.order;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Quotation {

    /**
     * ReturnObject : [{"QuotationGuid":"d7fc54d4-fc08-454d-b906-f82d909022d8","QuotationStatus":1,
     * "QuotationTime":"2017-09-14T14:08:35+08:00","ThirdPartyGuid":
     * "07b1e2d6-4be4-49cf-96b4-48a2604f1bf4","ThirdPartyName":"第三方公司简称","ThirdPartyContactMan":"联系人",
     * "ThirdPartyPhone":"联系电话","EmployeeServiceRank":2,"ThirdPartyEmployeeName":"维护人员名称","ThirdPartyEmployeePhone":"维护人员电话","ThirdPartyServiceRank":3,"LaborPrice":110.0,"DevicePrice":200.0,"OtherPrice":200.0,"TotalPrice":510.0,"AvatarUrl":"第三方头像","CoverUrl":"第三方封面"}]
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public String Message;
    public String Code;
    public boolean IsSuccess;
    public ArrayList<Bean> ReturnObject;


    public class Bean {
        /**
         * QuotationGuid : d7fc54d4-fc08-454d-b906-f82d909022d8
         * QuotationStatus : 1
         * QuotationTime : 2017-09-14T14:08:35+08:00
         * ThirdPartyGuid : 07b1e2d6-4be4-49cf-96b4-48a2604f1bf4
         * ThirdPartyName : 第三方公司简称
         * ThirdPartyContactMan : 联系人
         * ThirdPartyPhone : 联系电话
         * EmployeeServiceRank : 2
         * ThirdPartyEmployeeName : 维护人员名称
         * ThirdPartyEmployeePhone : 维护人员电话
         * ThirdPartyServiceRank : 3
         * LaborPrice : 110.0
         * DevicePrice : 200.0
         * OtherPrice : 200.0
         * TotalPrice : 510.0
         * AvatarUrl : 第三方头像
         * CoverUrl : 第三方封面
         */

        public String QuotationGuid;
        public int QuotationStatus;
        public String QuotationTime;
        public String ThirdPartyGuid;
        public String ThirdPartyName;
        public String ThirdPartyContactMan;
        public String ThirdPartyPhone;
        /**
         * Declared double though the sample sends whole numbers; rank() reduces it to an int no
         * greater than 5.
         */
        public double EmployeeServiceRank;
        public String ThirdPartyEmployeeName;
        public String ThirdPartyEmployeePhone;
        public double ThirdPartyServiceRank;
        public double LaborPrice;
        public double DevicePrice;
        public double OtherPrice;
        public double TotalPrice;
        public String AvatarUrl;
        public String CoverUrl;

        /**
         * No key in the sample response matches isShow, so it starts false.
         */
        public boolean isShow;

        /**
         * Same conversion as the other time helpers: "2017-09-14T14:08:35+08:00" becomes
         * "2017-09-14 14:08:35+08:00". The argument must not be null.
         */
        public String time(String quotationTime) {
            String time = quotationTime;
            if (quotationTime.contains("T")) {
                String[] split = quotationTime.split("T");
                time = split[0] + " " + split[1];
            }
            return time;
        }

        public String price(double originPrice) {
            String total;
            if (originPrice == 0.00) total = "0元";
            else {
                // Pattern "0" drops the fraction using DecimalFormat's default half-even rounding,
                // so 110.0 gives "110元" and 2.5 gives "2元".
                DecimalFormat df = new DecimalFormat("0");
                total = df.format(originPrice) + "元";

            }

            return total;
        }

        public String totalPrice(double originPrice) {
            String total;
            if (originPrice == 0.00) total = "0元";
            else {
                DecimalFormat df = new DecimalFormat("0");
                String totalString = df.format(originPrice) + "元";
                // Ten characters including "元" means at least nine digits. In that case the cast
                // applies to originPrice before the integer division, so 123456789.0 gives
                // 123456789 / 10000 = "12345万元", while 510.0 stays "510元".
                if (totalString.length() >= 10) {
                    totalString = ((int) originPrice / 10000) + "万元";
                } else {
                    totalString = df.format(originPrice) + "元";
                }
                total = totalString;
            }

            return total;

        }

        public int rank(double theNum) {
            // Values above 5 become 5 and the rest are floored, so 3.7 gives 3 and 6.2 gives 5.
            // Negatives floor downward, so -0.5 gives -1.
            double score = theNum > 5.00 ? 5.00 : theNum;

            return (int) Math.floor(score);
        }

    }
}
