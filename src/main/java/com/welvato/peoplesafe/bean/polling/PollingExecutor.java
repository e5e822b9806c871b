/*
 * Maps a response listing candidate executors for a task, each with an employee id, a name and a
 * chosen flag.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class PollingExecutor {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : [{"EmployeeGuid":"7435a8c6-6b70-401f-9b4c-61937cc964f6","EmployeeName":"","IsChoose":true}]
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public String Code;
    public ArrayList<Executor> ReturnObject;

    public class Executor {
        /**
         * EmployeeGuid : 7435a8c6-6b70-401f-9b4c-61937cc964f6
         * EmployeeName :
         * IsChoose : true
         */

        public String EmployeeGuid;
        public String EmployeeName;
        /**
         * Marks whether this employee is currently picked; the sample shows true.
         */
        public boolean IsChoose;
    }
}
