/*
 * Holds one supervised unit as Gson reads it from JSON, with each property mapped to a capitalised
 * JSON key. It also gives display helpers that turn the name, code and distance into ready-made
 * label strings.
 */
package com.welvato.peoplesafe.model.bean.supervise

import com.google.gson.annotations.SerializedName

data class Supervise(
    @SerializedName("BusinessTypeName") var businessTypeName: String,//行业类别
    @SerializedName("CityName") var cityName: String,//所属城市
    @SerializedName("Distance") var distance: Double,//距离
    @SerializedName("DistrictName") var districtName: String,//区县
    @SerializedName("Guid") var guid: String,//单位Guid
    @SerializedName("Latitude") var latitude: Double,//纬度
    @SerializedName("Longitude") var longitude: Double,//经度
    @SerializedName("SafeScore") var safeScore: Int,//单位安全分
    @SerializedName("SuperviseLevel") var superviseLevel: Int,// 监管级别
    @SerializedName("UnitAddress") var unitAddress: String,//所在地址
    @SerializedName("UnitCode") var unitCode: String,//单位编号
    @SerializedName("UnitLogoPath") var unitLogoPath: String,//单位logo缩略图路径
    @SerializedName("UnitName") var unitName: String//单位名称
    ) {
    /**
     * Takes the first four UTF-16 chars of the name. A six-char name gives its first four, and a
     * name of four or fewer comes back unchanged.
     */
    fun getUnitNameIcon(): String {
        return if (unitName.length > 4) unitName.substring(0, 4) else unitName
    }

    fun getUnitCodeLabel(): String {
        return "企业编号："+unitCode
    }

    /**
     * Rounds to two decimals in the default locale and adds "km", so 1.234 gives "1.23km".
     */
    fun getDistanceString(): String {
        return  String.format("%.2f",distance)+"km"
    }
}
