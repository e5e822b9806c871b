package com.welvato.peoplesafe.model.bean.supervise

data class Supervise(
    var BusinessTypeName: String,//行业类别
    var CityName: String,//所属城市
    var Distance: Double,//距离
    var DistrictName: String,//区县
    var Guid: String,//单位Guid
    var Latitude: Double,//纬度
    var Longitude: Double,//经度
    var SafeScore: Int,//单位安全分
    var SuperviseLevel: Int,// 监管级别
    var UnitAddress: String,//所在地址
    var UnitCode: String,//单位编号
    var UnitLogoPath: String,//单位logo缩略图路径
    var UnitName: String//单位名称
    ) {
    fun getUnitNameIcon(): String {
        // Keeps only the first four characters; names of four or fewer come back unchanged.
        return if (UnitName.length > 4) UnitName.substring(0, 4) else UnitName
    }

    fun getUnitCodeLabel(): String {
        return "企业编号："+UnitCode
    }

    fun getDistanceString(): String {
        // Two decimals in the default locale, so a Distance of 3.456 gives "3.46km".
        return  String.format("%.2f",Distance)+"km"
    }
}
