// Stand-in for Aliyun mobile push's receiver (Alibaba vendor SDK, not served): a plain BroadcastReceiver; no push channel delivers here.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    /** Nothing arrives: there is no push channel on this machine. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * This stub never calls these, even for a broadcast sent to it; Aliyun's receiver dispatches
     * its intents to them.
     */
    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);
}
