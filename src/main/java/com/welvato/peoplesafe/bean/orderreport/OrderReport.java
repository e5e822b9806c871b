/*
 * Maps an order report response: the usual Message, IsSuccess and Code fields plus a nested
 * summary of order totals and a list of per-employee rows. The nested types are non-static inner
 * classes, so each summary holds a reference to its OrderReport, and each employee row holds a
 * reference to its summary. All counts are doubles, even though the sample values are whole
 * numbers.
 */
package com.welvato.peoplesafe.bean.orderreport;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderReport {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"CompletedOrderCount":1,"EmployeeReportList":[...],"OrderAmount":0,"NotCompletedOrderCount":0,"OrderCount":5}
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;
    public String Code;

    /**
     * Holds the order totals and the per-employee breakdown.
     */
    public class ReturnObjectBean {
        /**
         * CompletedOrderCount : 1
         * EmployeeReportList : [{"EmployeeName":"","OrderCount":3,"OrderAmount":0,"AverageScore":0}]
         * OrderAmount : 0
         * NotCompletedOrderCount : 0
         * OrderCount : 5
         */

        public double CompletedOrderCount;
        public double OrderAmount;
        public double NotCompletedOrderCount;
        public double OrderCount;
        public ArrayList<Employee> EmployeeReportList;

        public class Employee {
            /**
             * EmployeeName :
             * OrderCount : 3
             * OrderAmount : 0
             * AverageScore : 0
             */

            public String EmployeeName;
            public double OrderCount;
            public double OrderAmount;
            public double AverageScore;

            /**
             * Formats the argument, not the OrderAmount field, to exactly two decimals using the
             * default locale's separator, e.g. 12.5 gives "12.50" and 3 gives "3.00".
             */
            public String formatOrderAmount(double OrderAmount){
                DecimalFormat df = new DecimalFormat("0.00");
                return df.format(OrderAmount);
            }
        }
    }
}
