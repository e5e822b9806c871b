/*
 * Maps a supervised unit's detail record from JSON using Gson's SerializedName keys and derives
 * display strings from it. Buildings, fire control rooms, detection results and pictures are held
 * as nested data classes. Most getters read only the first fire control room or the first building
 * as the default entry. When that list is null or empty, they return an empty string or a zero
 * count, while the "other" getters count the remaining entries. Every getter recomputes from the
 * current fields on each read, since all properties are mutable vars.
 */
package com.welvato.peoplesafe.model.bean.supervise

import com.google.gson.annotations.SerializedName

/**
 * The nullable lists (buildings, detections, fire control rooms) are guarded with isNullOrEmpty
 * before any getter indexes element 0, while unitPictureList is declared non-null and has no such
 * guard.
 */
data class SuperviseDetail(
        @SerializedName("BuildingList") var buildingList: List<Building>?,//建筑（车间）信息
        @SerializedName("BusinessTypeName") var businessTypeName: String,//经营业态名称
        @SerializedName("CityName") var cityName: String,//城市名称
        @SerializedName("DetectionList") var detectionList: List<Detection>?,//水、电、气检测单位
        @SerializedName("Distance") var distance: Double,//距离
        @SerializedName("DistrictName") var districtName: String,//区县名称
        @SerializedName("FireControlRoomList") var fireControlRoomList: List<FireControlRoom>?,//消防控制室信息
        @SerializedName("Guid") var guid: String,//单位guid
        @SerializedName("Latitude") var latitude: Double,//纬度
        @SerializedName("Longitude") var longitude: Double,//经度
        @SerializedName("Message") var message: String,//其他事项公示
        @SerializedName("SafeScore") var safeScore: Int,//单位安全积分
        @SerializedName("SuperviseLevel") var superviseLevel: Int,//管理级别
        @SerializedName("UnitAddress") var unitAddress: String,//单位地址
        @SerializedName("UnitCode") var unitCode: String,//工商执照登记号
        @SerializedName("UnitDescribe") var unitDescribe: String?,//单位描述
        @SerializedName("UnitLogoPath") var unitLogoPath: String,//单位logo
        @SerializedName("UnitManagerName") var unitManagerName: String?,//法人名称
        @SerializedName("UnitManagerPhoen") var unitManagerPhoen: String?,//法人联系电话
        @SerializedName("UnitName") var unitName: String,//单位名称
        @SerializedName("UnitPictureList") var unitPictureList: List<UnitPicture>,//单位环境照片
        @SerializedName("UnitReponsibleName") var unitReponsibleName: String?,//消防监管责任人名称
        @SerializedName("UnitReponsiblePhoen") var unitReponsiblePhoen: String?,//监管责任人联系电话
        @SerializedName("UnitTelephone") var unitTelephone: String//单位电话
) {
    /**
     * 单位logo标签
     */
    public val unitNameIcon: String

        get() = if (unitName.length > 4) unitName.substring(0, 4) else unitName

    /**
     * 单位码标签
     */
    public val unitCodeLabel: String

        get() = "企业编号：" + unitCode

    /**
     * 距离标签
     */
    public val distanceString: String

        get() = String.format("%.2f", distance) + "km"

    /**
     * 默认消防管控室
     */
    public val controlRoomName: String

        get() = if (fireControlRoomList.isNullOrEmpty()) "" else fireControlRoomList!![0].fireControlName

    // Like controlRoomName, reads only the first room and falls back to an empty string.
    public val controlRoomPhone: String

        get() = if (fireControlRoomList.isNullOrEmpty()) "" else fireControlRoomList!![0].fireControlPhone

    // Same first-room rule and empty-string fallback.
    public val controlRoomPosition: String

        get() = if (fireControlRoomList.isNullOrEmpty()) "" else fireControlRoomList!![0].fireControlPosition

    // Counts the buildings attached to the first room, so a first room listing 3 buildings yields
    // "3". A missing room list, or a first room with an empty building list, yields "0".
    public val controlRoomBuildSize: String

        get() = if (!fireControlRoomList.isNullOrEmpty() && fireControlRoomList!![0].buildingList.isNotEmpty()) fireControlRoomList!![0].buildingList.size.toString() else "0"

    // 单位责任人
    public fun showAdminPhone() = !unitManagerPhoen.isNullOrEmpty()

    // 管理责任人
    public fun showLeaderPhone() = !unitReponsiblePhoen.isNullOrEmpty()

    /**
     * 其他消防控制室数量
     */
    public val controlRoomOther: String

        get() = if (fireControlRoomList.isNullOrEmpty()) "0个" else "${fireControlRoomList!!.size - 1}个"

    // controlRoomOther counts rooms beyond the first: 3 rooms give "2个" and this returns true,
    // while a single room gives "0个" and false, so the label and its visibility always agree.
    public fun showControlOther() = if (fireControlRoomList.isNullOrEmpty()) false else fireControlRoomList!!.size > 1

    /**
     * 默认建筑物
     */

    public val buildName: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].buildName

    // Reads the first building only, like buildName, with an empty string when there are no
    // buildings.
    public val buildConstructName: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].buildConstructName

    // Uses the first building's formatted area, so a stored 120.5 shows as "120.5m²".
    public val buildArea: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].buildAreaString

    // First building's formatted height, or an empty string.
    public val buildHeight: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].buildHeightString

    // First building's above-ground floor label, or an empty string.
    public val buildOverFloor: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].overFloorString

    // First building's underground floor label, or an empty string.
    public val buildUnderFloor: String

        get() = if (buildingList.isNullOrEmpty()) "" else buildingList!![0].underFloorString

    // Counts buildings beyond the first: a list of 4 gives "3个", while null, empty or
    // single-building lists give "0个".
    public val buildOther: String

        get() = if (buildingList.isNullOrEmpty()) "0个" else "${buildingList!!.size - 1}个"

    // Mirrors buildOther: true only with two or more buildings.
    public fun showBuildOther() = if (buildingList.isNullOrEmpty()) false else buildingList!!.size > 1

    // One detection score per kind; no getter in this class reads these entries.
    data class Detection(
            @SerializedName("KindCode") var kindCode: Int,//检测类别（水、气、电）
            @SerializedName("KindName") var kindName: String,//检测类型名称
            @SerializedName("SafeScore") var safeScore: Double//安全分数
    )

    // buildingNumber is stored as delivered and is separate from buildingList, which is what
    // controlRoomBuildSize counts.
    data class FireControlRoom(
            @SerializedName("BuildingList") var buildingList: List<Building>,
            @SerializedName("BuildingNumber") var buildingNumber: Int,
            @SerializedName("FCRGuid") var fcrGuid: String,
            @SerializedName("FireControlName") var fireControlName: String,//消防控制室名称
            @SerializedName("FireControlPhone") var fireControlPhone: String,//消防控制室联系电话
            @SerializedName("FireControlPosition") var fireControlPosition: String//消防控制室位置
    ) {
        /**
         * Inside FireControlRoom, the unqualified Building type of buildingList resolves to this
         * nested class rather than the outer Building. Room buildings therefore carry the same
         * fields but none of the formatting getters.
         */
        data class Building(
                @SerializedName("BuildArea") var buildArea: Double,//楼面面积
                @SerializedName("BuildConstructName") var buildConstructName: String,//建筑物结构
                @SerializedName("BuildHeight") var buildHeight: Double,//建筑高度
                @SerializedName("BuildName") var buildName: String,//建筑物名称
                @SerializedName("BuildingGuid") var buildingGuid: String,//建筑物guid
                @SerializedName("OverFloor") var overFloor: Int,//地上楼层
                @SerializedName("UnderFloor") var underFloor: Int//地下楼层
        )
    }

    // Entries of unitPictureList, keeping name and path as delivered.
    data class UnitPicture(
            @SerializedName("PictureName") var pictureName: String,//照片名称
            @SerializedName("PicturePath") var picturePath: String//照片路径
    )

    // Element type of the top-level buildingList; its string getters feed buildArea, buildHeight,
    // buildOverFloor and buildUnderFloor.
    data class Building(
            @SerializedName("BuildArea") var buildArea: Double,//楼面面积
            @SerializedName("BuildConstructName") var buildConstructName: String,//建筑物结构
            @SerializedName("BuildHeight") var buildHeight: Double,//建筑高度
            @SerializedName("BuildName") var buildName: String,//建筑物名称
            @SerializedName("BuildingGuid") var buildingGuid: String,//建筑物guid
            @SerializedName("OverFloor") var overFloor: Int,//地上楼层
            @SerializedName("UnderFloor") var underFloor: Int//地下楼层
    ) {
        /**
         * Appends the unit to Kotlin's default Double text with no rounding, e.g. 120.0 becomes
         * "120.0m²", unlike distanceString's fixed two decimals.
         */
        public val buildAreaString:String

            get() = "${buildArea}m²"

        /**
         * Same Double rendering, e.g. 24.0 gives "24.0m".
         */
        public val buildHeightString:String

            get() = "${buildHeight}m"

        /**
         * An Int count followed by F, e.g. 6 gives "6F".
         */
        public val overFloorString:String

            get() = "${overFloor}F"

        /**
         * Uses the same F suffix as overFloorString, so 2 underground floors show as "2F".
         */
        public val underFloorString:String

            get() = "${underFloor}F"
    }
}
