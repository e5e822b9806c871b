/*
 * Subclasses the JPush JCommonService without overriding anything, so it keeps all inherited
 * behaviour.
 */
package com.welvato.peoplesafe.service

import cn.jpush.android.service.JCommonService

class JPushService: JCommonService()
