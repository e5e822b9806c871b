/*
 * Collects one stand-alone device entry through setters only; with no getters, the values leave
 * only through serialization.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

/**
 * 独立设备录入内容，由Gson按字段名转成JSON
 */
public class AddAloneDevice {

    private String DeviceID;
    private String DeviceName;
    private String Location;
    private String ProvinceGuid;
    private String CityGuid;
    private String DistrictGuid;
    private String Address;
    private String StartDate;
    /**
     * An int, so it is 0 when setOperator is never called and is always written, whereas Gson by
     * default leaves out String fields that are still null.
     */
    private int Operator;

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setProvinceGuid(String provinceGuid) {
        ProvinceGuid = provinceGuid;
    }

    public void setCityGuid(String cityGuid) {
        CityGuid = cityGuid;
    }

    public void setDistrictGuid(String districtGuid) {
        DistrictGuid = districtGuid;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setOperator(int operator) {
        Operator = operator;
    }
}
