package com.welvato.peoplesafe.model.paging

/**
 * State of a paged list, posted by the paging callbacks and watched by the list screens.
 */
sealed class ListStatus {
    // 首页开始加载
    object Initialize : ListStatus()

    // 首页加载完成且有数据
    object InitializeSuccess : ListStatus()

    // 首页加载失败
    class InitializeError(val error: String) : ListStatus()

    // 首页没有数据
    object Empty : ListStatus()

    // 没有更多数据
    object End : ListStatus()
}
