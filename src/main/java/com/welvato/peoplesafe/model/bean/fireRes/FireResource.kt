package com.welvato.peoplesafe.model.bean.fireRes

import android.graphics.Color
import java.io.Serializable

data class FireResource(var Address: String,
                        var CoverUrl: String?,
                        var Distance: Double,
                        var FireResourceTypeName: String,
                        var Guid: String,
                        var IconUrl: String,
                        var Latitude: Double,
                        var Longitude: Double,
                        var Phone: String,
                        var Remark: String,
                        var Title: String) : Serializable {
    fun getTextColor(): Int {
        // Color.parseColor throws IllegalArgumentException when Remark is not a colour string such
        // as "#RRGGBB" or a known colour name.
        return Color.parseColor(Remark)
    }

    fun getDistanceString(): String {
        // Distance is printed unrounded, so 1.5 gives "1.5km".
        return "${Distance}km"
    }
}
