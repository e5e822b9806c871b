/*
 * Menu entry that is either a title row or a labelled item with an img int and a count.
 */
package com.welvato.peoplesafe.model.bean.basic

data class FunctionItem(var position: Int =0,
                        var isTitle: Boolean = false,
                        var label: String,
                        var img: Int =0,
                        var count: Int = 0) {

    /**
     * Any positive count shows the dot; zero or negative hides it.
     */
    fun showDot() = count > 0
}
