/*
 * Describes a single sign-in entry: who signed, at which building, the coordinates and address, a
 * note, the time as a string, and a list of attached files, each with a URL and an integer type.
 * Both this class and the nested file type implement Serializable, so a whole record, attachments
 * included, can be written through Java serialization. The accessors only read and write fields.
 */
package com.welvato.peoplesafe.bean.sign;

import java.io.Serializable;
import java.util.List;

public class SignRecord implements Serializable {
    private String DutySignGuid;
    private String EmployeeName;
    private String BuildingName;
    private double Longitude;
    private double Latitude;
    private String Address;
    private String NoteText;
    private String SignTime;
    /**
     * Java serialization also writes this list's elements, so the runtime list object must itself
     * be serializable and so must each element. That is why FileUrlsBean also implements
     * Serializable; a non-serializable element would make writing the record throw
     * NotSerializableException.
     */
    private List<FileUrlsBean> FileUrls;

    public String getDutySignGuid() {
        return DutySignGuid;
    }

    public void setDutySignGuid(String dutySignGuid) {
        DutySignGuid = dutySignGuid;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getNoteText() {
        return NoteText;
    }

    public void setNoteText(String noteText) {
        NoteText = noteText;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public List<FileUrlsBean> getFileUrls() {
        return FileUrls;
    }

    public void setFileUrls(List<FileUrlsBean> FileUrls) {
        this.FileUrls = FileUrls;
    }

    public static class FileUrlsBean implements Serializable {
        private String FileUrl;
        /**
         * Defaults to 0 when never set, so an unset type reads the same as type 0.
         */
        private int FileType;

        public int getFileType() {
            return FileType;
        }

        public void setFileType(int fileType) {
            FileType = fileType;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }
    }
}
