package com.welvato.peoplesafe.ui.main

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 显示 收藏消息 的toast浮窗
 */
internal val showPostNewsCollectToast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}
