package com.welvato.peoplesafe.ui.main

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 显示 获取签到状态2 的toast浮窗
 */
internal val showGetSignState2Toast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}
