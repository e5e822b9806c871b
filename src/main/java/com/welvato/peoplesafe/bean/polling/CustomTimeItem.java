/*
 * Holds a start and end time as raw strings, with no parsing or checking.
 */
package com.welvato.peoplesafe.bean.polling;

public class CustomTimeItem {
    public String startTime;
    public String endTime;
}
