/*
 * Models one menu permission record that Gson reads from JSON and ObjectBox stores as an entity.
 * Its nested flag object holds one Boolean per allowed operation. The converter writes the whole
 * flag object as JSON into one string column and parses it back on load, so adding a flag needs no
 * column change.
 */
package com.welvato.peoplesafe.model.bean.basic

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

/**
 * Under ObjectBox rules, an id of 0 means the record is new, and put assigns it the next id.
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
     * Most flags map from capitalized JSON keys. ZBY and ZXY have no annotation, so they match
     * keys spelled exactly like the field names.
     */
    class OperateBean(
            @SerializedName("Calendar") var calendar: Boolean = false,
            @SerializedName("Process") var process: Boolean = false,
            @SerializedName("Query") var query: Boolean = false,
            @SerializedName("Edit") var edit: Boolean = false,
            @SerializedName("Add") var add: Boolean = false,
            @SerializedName("Delete") var delete: Boolean = false,
            @SerializedName("ConfirmResult") var confirmResult: Boolean = false,
            @SerializedName("Rectify") var rectify: Boolean = false,
            @SerializedName("Verify") var verify: Boolean = false,
            @SerializedName("WriteTag") var writeTag: Boolean = false,
            @SerializedName("Repair") var repair: Boolean = false,
            @SerializedName("Cancel") var cancel: Boolean = false,
            @SerializedName("DoTask") var doTask: Boolean = false,
            @SerializedName("Download") var download: Boolean = false,
            @SerializedName("Share") var share: Boolean = false,
            var ZBY: Boolean = false,
            var ZXY: Boolean = false,
            @SerializedName("Authorize") var authorize: Boolean = false,
            @SerializedName("EmpList") var empList: Boolean = false,
            @SerializedName("DelEmp") var delEmp: Boolean = false
    )

    // Stores the operate flags as a JSON string column
    class OperateConverter : PropertyConverter<OperateBean?, String?> {
        /**
         * A null column gives a null OperateBean, because Gson returns null for null input.
         */
        override fun convertToEntityProperty(databaseValue: String?): OperateBean? {
            return Gson().fromJson(databaseValue, OperateBean::class.java)
        }

        /**
         * A null property is stored as the text "null", which Gson reads back as null.
         */
        override fun convertToDatabaseValue(entityProperty: OperateBean?): String {
            return Gson().toJson(entityProperty)
        }
    }
}
