/*
 * Holds six String fields describing a device, its maker id and name, model, type and production
 * date, each behind a plain getter and setter with no checks; all are null until set.
 */
package com.welvato.peoplesafe.bean.aloneDevice;

public class QRInfo {

    private String DeviceID;
    private String ManufactureID;
    private String DeviceModel;
    private String DeviceType;
    private String ProduceDate;
    private String ManufactureName;

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getManufactureID() {
        return ManufactureID;
    }

    public void setManufactureID(String ManufactureID) {
        this.ManufactureID = ManufactureID;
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

    public String getManufactureName() {
        return ManufactureName;
    }

    /**
     * Assigns without this. because the lowercase parameter name leaves the capitalized field
     * unshadowed, unlike the other setters.
     */
    public void setManufactureName(String manufactureName) {
        ManufactureName = manufactureName;
    }
}
