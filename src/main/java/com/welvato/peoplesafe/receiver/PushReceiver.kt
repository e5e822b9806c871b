/*
 * Receives MobPush callbacks for incoming notifications, custom messages, notification taps and
 * tag or alias operations, and only logs each one through LogUtils.e without acting on it. The SDK
 * calls these methods; nothing here keeps state, so the calls can come in any order.
 */
package com.welvato.peoplesafe.receiver

import android.content.Context

import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.welvato.peoplesafe.utils.LogUtils

/**
 * 指定离线消息或者通知的接收者,实现自定义接收功能
 */
class PushReceiver : MobPushReceiver {

    override fun onNotifyMessageReceive(context: Context, message: MobPushNotifyMessage?) {
        //接收推送通知内容
        LogUtils.e("MobPush onNotifyMessageReceive:$message")
    }

    override fun onCustomMessageReceive(context: Context, message: MobPushCustomMessage?) {
        //接收推送的自定义消息
        LogUtils.e("onCustomMessageReceive:$message")
    }

    override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
        //点击通知的回调
        LogUtils.e("MobPush onNotifyMessageOpenedReceive:$message")
    }

    /**
     * Logs only the operation and error codes; the tags array itself is not printed.
     */
    override fun onTagsCallback(context: Context?, tags: Array<out String>?, operation: Int, errorCode: Int) {
        LogUtils.e("onTagsCallback:$operation  $errorCode")
    }

    override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {
        LogUtils.e("onAliasCallback:$alias  $operation  $errorCode")
    }

}
