/*
 * Holds a response with a success flag, code, message and a list of employee ID and name pairs.
 */
package com.welvato.peoplesafe.bean.thirdpart;

import java.util.ArrayList;

public class Executor {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Bean> ReturnObject;

    public static class Bean {

        public String EmployeeGuid;
        public String EmployeeName;
    }
}
