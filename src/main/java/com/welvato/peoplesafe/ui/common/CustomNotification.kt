/*
 * Builds the notification that the MobPush SDK displays for a push message, with a tap that opens
 * MainActivity. On Android O and later it first registers the people_notify channel. The title
 * falls back to the app name when empty. The message's voice, shake and light flags choose the
 * default effects. Style 1, 2 or 3 picks big text, big picture or inbox layout.
 */
package com.welvato.peoplesafe.ui.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.mob.MobSDK
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushTailorNotification
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.ui.main.MainActivity

class CustomNotification : MobPushTailorNotification() {

    private val CHANNELID = "people_notify"
    private val CHANNELNAME = "people"

    override fun getNotification(
        context: Context?,
        notificationManager: NotificationManager?,
        mobPushNotifyMessage: MobPushNotifyMessage?
    ): Notification? {
        // Returning null here means no notification is built for this message.
        if (null == mobPushNotifyMessage) {// 彻底终止
            return null
        }

        //点击后的事件
        val intent = Intent(context, MainActivity::class.java)
        // The fixed request code and FLAG_UPDATE_CURRENT make every notification from this class
        // share one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Both branches build the same builder. Only the channel registration differs, and
        // re-creating an existing channel id does not change its sound or importance.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNELID,
                CHANNELNAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true) //是否开启指示灯
            channel.lightColor = Color.RED //指示灯颜色
            channel.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知

            notificationManager?.createNotificationChannel(channel)
            // The builder uses the SDK's stored context rather than the context parameter, which
            // may be null.
            NotificationCompat.Builder(MobSDK.getContext(), CHANNELID)
        } else {
            NotificationCompat.Builder(MobSDK.getContext(), CHANNELID)
        }

        builder.setSmallIcon(R.mipmap.start_icon)
        val title = mobPushNotifyMessage.title
        val content = mobPushNotifyMessage.content
        // An empty or null title falls back to the app name. The ticker below still uses the raw
        // title.
        if (TextUtils.isEmpty(title)) {
            builder.setContentTitle(context?.getString(R.string.app_name))
        } else {
            builder.setContentTitle(title)
        }

        builder.setContentText(content)
        builder.setTicker(title)
        builder.setWhen(mobPushNotifyMessage.timestamp)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.color = Color.BLACK
        }

        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)

        // 声音、振动和闪灯
        val voice = mobPushNotifyMessage.isVoice
        val shake = mobPushNotifyMessage.isShake
        val light = mobPushNotifyMessage.isLight
        // Each combination of flags maps to a defaults mask. For example, voice and light without
        // shake gives DEFAULT_SOUND or DEFAULT_LIGHTS. On Android O and later the channel's
        // settings govern these effects instead.
        if (voice && shake && light) {
            builder.setDefaults(Notification.DEFAULT_ALL)
        } else if (voice && shake) {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        } else if (voice && light) {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
        } else if (shake && light) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        } else if (voice) {
            builder.setDefaults(Notification.DEFAULT_SOUND)
        } else if (shake) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE)
        } else {
            builder.setSound(null)
            builder.setVibrate(null)
            if (light) {
                builder.setDefaults(Notification.DEFAULT_LIGHTS)
            } else {
                builder.setLights(0, 0, 0)
            }
        }

        val style = mobPushNotifyMessage.style
        val styleContent = mobPushNotifyMessage.styleContent
        val inboxStyleContent = mobPushNotifyMessage.inboxStyleContent
        // Any other style value keeps the plain layout.
        when (style) {
            1 -> {
                val style = NotificationCompat.BigTextStyle()
                style.setBigContentTitle(title).bigText(styleContent)
                builder.setStyle(style)
            }
            2 -> {
                val style = NotificationCompat.BigPictureStyle()
                // styleContent is decoded as a local file path. If decoding fails, the style is
                // still attached but has no picture or big title.
                val bitmap = BitmapFactory.decodeFile(styleContent)
                if (null != bitmap) {
                    style.setBigContentTitle(title).bigPicture(bitmap)
                }

                builder.setStyle(style)
            }
            3 -> {
                val style = NotificationCompat.InboxStyle()
                style.setBigContentTitle(title)
                if (null != inboxStyleContent && inboxStyleContent.isNotEmpty()) {
                    for (i in inboxStyleContent) {
                        // Null entries become empty lines, so every entry still takes a row.
                        style.addLine(if (null == i) "" else i)
                    }
                }
                builder.setStyle(style)
            }
        }
        return builder.build()
    }
}
