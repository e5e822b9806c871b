/*
 * Selectable dialog option tracking its position and chosen state.
 */
package com.welvato.peoplesafe.model.bean.basic

open class DialogSelect(var select: Boolean, var position: Int, var name: String) {
    open fun getNameString() = name
}
