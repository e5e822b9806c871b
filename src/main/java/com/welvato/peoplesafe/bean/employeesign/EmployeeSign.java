/*
 * Models an employee-location response: a success flag, code, message and a list of employees with
 * coordinates, guid, name and photo URL.
 */
package com.welvato.peoplesafe.bean.employeesign;

import java.util.ArrayList;

public class EmployeeSign {

    public class Employee {

        public double Latitude;
        public double Longitude;
        public String EmployeeGuid;
        public String EmployeeName;
        public String PhotoUrl;
    }

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Employee> ReturnObject;
}
