/*
 * Carries one employee's sign-in tally: an avatar URL, an identifier, a name, start and end times
 * kept as strings, and an integer count. It implements Serializable so instances can pass through
 * Java serialization, and its accessors only move values in and out of fields.
 */
package com.welvato.peoplesafe.bean.sign;

import java.io.Serializable;

public class SignCount implements Serializable{
    private String AvatarUrl;
    private String EmployeeGuid;
    private String EmployeeName;
    /**
     * The times stay raw strings; nothing here parses or compares them, so their format is
     * whatever the source supplied.
     */
    private String StartTime;
    private String EndTime;
    private int SignCount;

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public String getEmployeeGuid() {
        return EmployeeGuid;
    }

    public void setEmployeeGuid(String EmployeeGuid) {
        this.EmployeeGuid = EmployeeGuid;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getSignCount() {
        return SignCount;
    }

    public void setSignCount(int SignCount) {
        this.SignCount = SignCount;
    }
}
