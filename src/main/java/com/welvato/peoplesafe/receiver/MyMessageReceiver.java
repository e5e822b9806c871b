/*
 * Receives push callbacks, turns incoming notifications and messages into EventBusPushMsg events,
 * sets a stored "push_message" flag, and opens MessageActivity when a notification is tapped.
 * Notifications are posted as sticky events, so a subscriber that registers later still receives
 * the latest one. Data messages are posted as plain events and are also shown as a local
 * notification built in this class. The remaining callbacks only log.
 */
package com.welvato.peoplesafe.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyMessageReceiver extends MessageReceiver{
    public static final String tag = MyMessageReceiver.class.getSimpleName();

    //通知接收监听
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtil.v(tag, "收到一条推送通知 ： " + title +","+summary);
        EventBusPushMsg eventBusPushMsg = new EventBusPushMsg();
        eventBusPushMsg.Title = title;
        eventBusPushMsg.Summary = summary;
        EventBus.getDefault().postSticky(eventBusPushMsg);
        // This boolean preference is set to true on every notification and message, and nothing in
        // this class resets it.
        PrefUtils.setBoolean(context, "push_message", true);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtil.v(tag, "onNotificationReceivedInApp ：  " +
                ": " + title +
                " : " + summary +
                "  " + extraMap +
                " : " + openType +
                " : " + openActivity +
                " : " + openUrl);
    }

    //消息接收监听
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        String title = cPushMessage.getTitle();

        String summary = cPushMessage.getContent();

        LogUtil.v(tag, "收到一条推送消息 ： " + title+", content:"+summary);

        EventBusPushMsg eventBusPushMsg = new EventBusPushMsg();
        eventBusPushMsg.Title = title;
        eventBusPushMsg.Summary = summary;
        // A plain post reaches only subscribers registered at that moment, unlike the sticky post
        // in onNotification.
        EventBus.getDefault().post(eventBusPushMsg);
        PrefUtils.setBoolean(context, "push_message", true);

        //收到消息创建通知


        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //点击通知打开指定activity
        PendingIntent pi = PendingIntent.getActivity(context, 100, new Intent(context, MessageActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
        // The pending intent above uses request code 100 with FLAG_CANCEL_CURRENT, so each new
        // message cancels the previous intent, and a tap on the notification opens
        // MessageActivity.
        Notification.Builder myBuilder = new Notification.Builder(context);

        //创建通知
        myBuilder.setContentTitle(title)
                  .setContentText(summary)
                  .setTicker("您收到新的消息")
                  .setSmallIcon(R.drawable.logo_button)
                  .setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE)
                  .setAutoCancel(true)
                  .setWhen(System.currentTimeMillis())
                  .setPriority(Notification.PRIORITY_HIGH)
                  .setVisibility(Notification.VISIBILITY_PUBLIC)
                  .setContentIntent(pi);

        Notification myNotification = myBuilder.build();
        // Every message uses id 1, so a new message replaces the notification still on screen
        // instead of adding another.
        manager.notify(1, myNotification);
    }

    //当前用户点击推送点击打开通知时接收的事件
    // summary - 通知摘要
    // extraMap - 通知的扩展属性
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.v(tag, "onNotificationOpened ：  " + ": " + title + " : " + summary + " : " + extraMap);
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("summary", summary);
        // A receiver's context has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        LogUtil.v(tag, "onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtil.v(tag, "onNotificationClickedWithNoAction ：  " + ": " + title + " : " + summary + " : " + extraMap);
    }

}
