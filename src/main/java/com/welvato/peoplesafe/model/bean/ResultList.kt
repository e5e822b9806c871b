package com.welvato.peoplesafe.model.bean

/**
 * Total is carried separately and is not derived from List.size.
 */
data class ResultList<T>(
        val List: List<T>,
        val Total: Int
)
