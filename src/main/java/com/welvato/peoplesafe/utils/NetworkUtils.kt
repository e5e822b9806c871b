package com.welvato.peoplesafe.utils

/** 网络状态，与 Java 代码共用 [NetWorkUtils] */
typealias NetworkUtils = NetWorkUtils
