/*
 * Models a help-book category parsed by Gson and derives display resources from it; the getters
 * read title and the mutable selected flag on each call, so toggling selected changes later reads.
 */
package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class HelpBookType(
    @SerializedName("Description") var description: String,
    @SerializedName("Guid") var guid: String,
    @SerializedName("Title") var title: String,
    @SerializedName("Selected") var selected: Boolean = false
) {

    /**
     * Matches the exact title strings; any unmatched title, including one with extra spaces, falls
     * back to the fire image.
     */
    val background: Int
        get() {
            var background = 0
            when (title) {
                "消防工程师" -> {
                    background = R.mipmap.examination_book_fire
                }
                "结构工程师" -> {
                    background = R.mipmap.examination_book_fire_structral
                }
                "建筑工程师" -> {
                    background = R.mipmap.examination_book_construction
                }
                else -> {
                    background = R.mipmap.examination_book_fire
                }
            }
            return background
        }

    val textColor: Int
        get() {
            // Selected uses #05CCAB, the same color MockExamCatalog uses for passing scores;
            // otherwise black.
            return if (selected) Color.parseColor("#05CCAB") else Color.parseColor("#000000")
        }

    val selectedBackground: Int
        get() {
            return if (selected) R.mipmap.examination_book_fire_tab_selected
            else R.mipmap.examination_book_fire_tab_default
        }
}
