package com.welvato.peoplesafe.model.bean.inspection

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class PointAttrBean(
    @Id
    var id: Long=0,
    var AttrGuid: String="",    //属性GUID
    var AttrName: String="",    //属性名称
    var AttrType: Int=1,      //属性类型(0说明,1无值型,2输入型,3下拉型),
    var DefaultValue: String="",//默认值
    var PointGuid: String="", //属于哪一个巡检项
    var Remark: String="",  //备注
    var Selected: String="",//存放选中数值
    var Unit: String="",  //单位
    @Transient
    var Result: String?=""  //不存入数据库
) {
    /**
     * Initialised here as ObjectBox documents for builds without its Gradle plugin (which would do it).
     */
    @JvmField
    var taskPoint = ToOne<TaskPoint>(this, PointAttrBean_.taskPoint)

    // Set by ObjectBox's cursor on put (the field its Gradle plugin would add), so relations resolve.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
