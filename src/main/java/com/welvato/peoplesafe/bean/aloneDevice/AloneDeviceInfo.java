/*
 * Holds the full details of one device: identity, maker, model, type, production and start dates,
 * region ids at province, city and district level, an integer operator, a free-text address, and a
 * list of linked app users each with id, name and phone. Every member is a private field with a
 * plain getter and setter, so nothing is validated or derived; reference fields stay null and
 * Operator stays 0 until set, and the user list getter hands back the stored list itself, so
 * changes made through it show up in this object.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

import java.util.List;

public class AloneDeviceInfo {

    private String Guid;
    private String DeviceID;
    private String DeviceName;
    private String Location;
    private String ManufactureName;
    private String DeviceModel;
    private String DeviceType;
    private String ProduceDate;
    private String StartDate;
    private String ProvinceGuid;
    private String CityGuid;
    private String DistrictGuid;
    private int Operator;
    private List<AloneDeviceAppUser> GetAloneDeviceAppUserList;
    private String Address;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getManufactureName() {
        return ManufactureName;
    }

    public void setManufactureName(String ManufactureName) {
        this.ManufactureName = ManufactureName;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getProduceDate() {
        return ProduceDate;
    }

    public void setProduceDate(String ProduceDate) {
        this.ProduceDate = ProduceDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getProvinceGuid() {
        return ProvinceGuid;
    }

    public void setProvinceGuid(String ProvinceGuid) {
        this.ProvinceGuid = ProvinceGuid;
    }

    public String getCityGuid() {
        return CityGuid;
    }

    public void setCityGuid(String CityGuid) {
        this.CityGuid = CityGuid;
    }

    public String getDistrictGuid() {
        return DistrictGuid;
    }

    public void setDistrictGuid(String DistrictGuid) {
        this.DistrictGuid = DistrictGuid;
    }

    /**
     * The doubled Get in this accessor name comes from adding the get prefix to the field name
     * GetAloneDeviceAppUserList.
     */
    public List<AloneDeviceAppUser> getGetAloneDeviceAppUserList() {
        return GetAloneDeviceAppUserList;
    }

    public void setGetAloneDeviceAppUserList(List<AloneDeviceAppUser> GetAloneDeviceAppUserList) {
        this.GetAloneDeviceAppUserList = GetAloneDeviceAppUserList;
    }

    public int getOperator() {
        return Operator;
    }

    /**
     * Unlike most setters here, this one and setAddress assign without this., which works because
     * the lowercase parameter does not shadow the capitalized field.
     */
    public void setOperator(int operator) {
        Operator = operator;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * One linked user: id, real name and phone, each a String with plain accessors and no checks.
     */
    public static class AloneDeviceAppUser {

        private String Guid;
        private String RealName;
        private String Phone;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
