/*
 * Holds one resolved location: coordinates plus address parts from province down to street number.
 */
package com.welvato.peoplesafe.bean.general;

public class MainLocationMSG {
    public double Latitude;
    public double Longitude;
    public String Address;
    public String Province;//省
    public String City;//市
    public String District;//区
    public String PoiName;//POI信息--包括地名/建筑物名/单位名等
    public String Street;//街道
    public String StreetNum;//门牌号

    /**
     * Prints only province, city and district, leaving out coordinates, street and POI fields; a
     * null part prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", District='" + District + '\'' +
                '}';
    }
}
