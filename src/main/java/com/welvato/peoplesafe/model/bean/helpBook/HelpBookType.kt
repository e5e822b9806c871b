package com.welvato.peoplesafe.model.bean.helpBook

import android.graphics.Color
import com.welvato.peoplesafe.R

data class HelpBookType(
    var Description: String,
    var Guid: String,
    var Title: String,
    var Selected: Boolean = false
) {

    /**
     * Recomputed from Title on every read, so changing Title changes the image.
     */
    val background: Int
        get() {
            var background = 0
            // Titles must match exactly; any other title gets the same image as 消防工程师.
            when (Title) {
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
            // Both colours follow Selected, so a selected tab gets #05CCAB text.
            return if (Selected) Color.parseColor("#05CCAB") else Color.parseColor("#000000")
        }

    val selectedBackground: Int
        get() {
            return if (Selected) R.mipmap.examination_book_fire_tab_selected
            else R.mipmap.examination_book_fire_tab_default
        }
}
