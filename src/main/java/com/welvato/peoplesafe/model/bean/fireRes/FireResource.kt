/*
 * Holds one fire resource record that Gson fills from capitalized JSON keys, and derives a display
 * colour and a distance label from its fields; implementing Serializable lets an instance go into
 * a Bundle or Intent extra.
 */
package com.welvato.peoplesafe.model.bean.fireRes

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import java.io.Serializable

data class FireResource(@SerializedName("Address") var address: String,
                        @SerializedName("CoverUrl") var coverUrl: String?,
                        @SerializedName("Distance") var distance: Double,
                        @SerializedName("FireResourceTypeName") var fireResourceTypeName: String,
                        @SerializedName("Guid") var guid: String,
                        @SerializedName("IconUrl") var iconUrl: String,
                        @SerializedName("Latitude") var latitude: Double,
                        @SerializedName("Longitude") var longitude: Double,
                        @SerializedName("Phone") var phone: String,
                        @SerializedName("Remark") var remark: String,
                        @SerializedName("Title") var title: String) : Serializable {
    /**
     * Parses remark as a colour string such as "#FF0000" on every read; a remark that is not a
     * valid colour makes Color.parseColor throw IllegalArgumentException.
     */
    val textColor: Int get() {
        return Color.parseColor(remark)
    }

    /**
     * Uses the Double's default text with no rounding, so 1.5 gives "1.5km" and 2.0 gives "2.0km".
     */
    val distanceString: String get() {
        return "${distance}km"
    }
}
