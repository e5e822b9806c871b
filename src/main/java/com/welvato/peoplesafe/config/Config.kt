/*
 * Keeps app-wide constants in a singleton object; the only one is a one-element array of push
 * tags.
 */
package com.welvato.peoplesafe.config

object Config {
    // 推送标签：按平台分组推送
    val MOB_PUSH_TAGS = arrayOf("Android")
}
