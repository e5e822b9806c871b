package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.Gson
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

/**
 * ObjectBox entity; an id of 0 marks a new object, and put assigns the real id.
 */
@Entity
data class Authority(
        @Id
        var id: Long = 0,
        var MenuCode: String = "",
        var MenuGuid: String = "",
        var MenuName: String = "",
        @Convert(converter = OperateConverter::class, dbType = String::class)
        var MenuOperate: OperateBean?,
        var ParentCode: String = ""
) {
    /**
     * Every flag defaults to false, so an operation missing from the JSON reads as not permitted.
     */
    class OperateBean(
            var Calendar: Boolean = false,
            var Process: Boolean = false,
            var Query: Boolean = false,
            var Edit: Boolean = false,
            var Add: Boolean = false,
            var Delete: Boolean = false,
            var ConfirmResult: Boolean = false,
            var Rectify: Boolean = false,
            var Verify: Boolean = false,
            var WriteTag: Boolean = false,
            var Repair: Boolean = false,
            var Cancel: Boolean = false,
            var DoTask: Boolean = false,
            var Download: Boolean = false,
            var Share: Boolean = false,
            var ZBY: Boolean = false,
            var ZXY: Boolean = false,
            var Authorize: Boolean = false,
            var EmpList: Boolean = false,
            var DelEmp: Boolean = false
    )

    // Stores the operate flags as a JSON string column
    class OperateConverter : PropertyConverter<OperateBean?, String?> {
        override fun convertToEntityProperty(databaseValue: String?): OperateBean {
            return Gson().fromJson(databaseValue, OperateBean::class.java)
        }

        override fun convertToDatabaseValue(entityProperty: OperateBean?): String {
            // A null OperateBean is written as the JSON text "null".
            return Gson().toJson(entityProperty)
        }
    }
}
