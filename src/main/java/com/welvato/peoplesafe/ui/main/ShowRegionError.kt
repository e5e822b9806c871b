/*
 * Shows a fixed Chinese message as a short toast, taking no caller text.
 */
package com.welvato.peoplesafe.ui.main

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showRegionError() {
    ToastUtils.showShort(MyApplication.instance,"获取区域基础信息失败")
}
