package com.welvato.peoplesafe.utils

/** 日志工具，与 Java 代码共用 [LogUtil] */
typealias LogUtils = LogUtil
