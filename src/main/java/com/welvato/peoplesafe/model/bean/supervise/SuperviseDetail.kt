package com.welvato.peoplesafe.model.bean.supervise

/**
 * The nullable lists may be absent. The getters below treat element 0 as the default room or
 * building and return "" when the list is null or empty.
 */
data class SuperviseDetail(
        var BuildingList: List<Building>?,//建筑（车间）信息
        var BusinessTypeName: String,//经营业态名称
        var CityName: String,//城市名称
        var DetectionList: List<Detection>?,//水、电、气检测单位
        var Distance: Double,//距离
        var DistrictName: String,//区县名称
        var FireControlRoomList: List<FireControlRoom>?,//消防控制室信息
        var Guid: String,//单位guid
        var Latitude: Double,//纬度
        var Longitude: Double,//经度
        var Message: String,//其他事项公示
        var SafeScore: Int,//单位安全积分
        var SuperviseLevel: Int,//管理级别
        var UnitAddress: String,//单位地址
        var UnitCode: String,//工商执照登记号
        var UnitDescribe: String?,//单位描述
        var UnitLogoPath: String,//单位logo
        var UnitManagerName: String?,//法人名称
        var UnitManagerPhoen: String?,//法人联系电话
        var UnitName: String,//单位名称
        var UnitPictureList: List<UnitPicture>,//单位环境照片
        var UnitReponsibleName: String?,//消防监管责任人名称
        var UnitReponsiblePhoen: String?,//监管责任人联系电话
        var UnitTelephone: String//单位电话
) {
    /**
     * 单位logo标签
     */
    public val unitNameIcon: String

        get() = if (UnitName.length > 4) UnitName.substring(0, 4) else UnitName

    /**
     * 单位码标签
     */
    public val unitCodeLabel: String

        get() = "企业编号：" + UnitCode

    /**
     * 距离标签
     */
    public val distanceString: String

        get() = String.format("%.2f", Distance) + "km"

    /**
     * 默认消防管控室
     */
    public val controlRoomName: String

        get() = if (FireControlRoomList.isNullOrEmpty()) "" else FireControlRoomList!![0].FireControlName

    /**
     * Gives "" when there is no control room.
     */
    public val controlRoomPhone: String

        get() = if (FireControlRoomList.isNullOrEmpty()) "" else FireControlRoomList!![0].FireControlPhone

    public val controlRoomPosition: String

        get() = if (FireControlRoomList.isNullOrEmpty()) "" else FireControlRoomList!![0].FireControlPosition

    /**
     * Counts the buildings nested in the first control room, not the unit's own BuildingList, and
     * ignores BuildingNumber. A missing room or an empty list gives "0".
     */
    public val controlRoomBuildSize: String

        get() = if (!FireControlRoomList.isNullOrEmpty() && FireControlRoomList!![0].BuildingList.isNotEmpty()) FireControlRoomList!![0].BuildingList.size.toString() else "0"

    // 单位责任人
    public fun showAdminPhone() = !UnitManagerPhoen.isNullOrEmpty()

    // 管理责任人
    public fun showLeaderPhone() = !UnitReponsiblePhoen.isNullOrEmpty()

    /**
     * 其他消防控制室数量
     */
    public val controlRoomOther: String

        get() = if (FireControlRoomList.isNullOrEmpty()) "0个" else "${FireControlRoomList!!.size - 1}个"

    /**
     * True only with two or more rooms, matching controlRoomOther being above "0个".
     */
    public fun showControlOther() = if (FireControlRoomList.isNullOrEmpty()) false else FireControlRoomList!!.size > 1

    /**
     * 默认建筑物
     */

    public val buildName: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].BuildName

    public val buildConstructName: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].BuildConstructName

    public val buildArea: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].buildAreaString

    public val buildHeight: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].buildHeightString

    public val buildOverFloor: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].overFloorString

    public val buildUnderFloor: String

        get() = if (BuildingList.isNullOrEmpty()) "" else BuildingList!![0].underFloorString

    /**
     * Counts every building after the default first one, so 3 buildings give "2个". A null or empty
     * list gives "0个".
     */
    public val buildOther: String

        get() = if (BuildingList.isNullOrEmpty()) "0个" else "${BuildingList!!.size - 1}个"

    /**
     * True only with two or more buildings, which is exactly when buildOther is above "0个".
     */
    public fun showBuildOther() = if (BuildingList.isNullOrEmpty()) false else BuildingList!!.size > 1

    data class Detection(
            var KindCode: Int,//检测类别（水、气、电）
            var KindName: String,//检测类型名称
            var SafeScore: Double//安全分数
    )

    data class FireControlRoom(
            var BuildingList: List<Building>,
            var BuildingNumber: Int,
            var FCRGuid: String,
            var FireControlName: String,//消防控制室名称
            var FireControlPhone: String,//消防控制室联系电话
            var FireControlPosition: String//消防控制室位置
    ) {
        /**
         * This is a separate type from the outer Building. It has the same fields but none of the
         * formatting getters.
         */
        data class Building(
                var BuildArea: Double,//楼面面积
                var BuildConstructName: String,//建筑物结构
                var BuildHeight: Double,//建筑高度
                var BuildName: String,//建筑物名称
                var BuildingGuid: String,//建筑物guid
                var OverFloor: Int,//地上楼层
                var UnderFloor: Int//地下楼层
        )
    }

    data class UnitPicture(
            var PictureName: String,//照片名称
            var PicturePath: String//照片路径
    )

    data class Building(
            var BuildArea: Double,//楼面面积
            var BuildConstructName: String,//建筑物结构
            var BuildHeight: Double,//建筑高度
            var BuildName: String,//建筑物名称
            var BuildingGuid: String,//建筑物guid
            var OverFloor: Int,//地上楼层
            var UnderFloor: Int//地下楼层
    ) {
        /**
         * Appends the unit to the raw Double with no rounding, so 120.0 gives "120.0m²".
         */
        public val buildAreaString:String

            get() = "${BuildArea}m²"

        public val buildHeightString:String

            get() = "${BuildHeight}m"

        public val overFloorString:String

            get() = "${OverFloor}F"

        /**
         * Uses the same "F" suffix as above ground, so 2 gives "2F".
         */
        public val underFloorString:String

            get() = "${UnderFloor}F"
    }
}
