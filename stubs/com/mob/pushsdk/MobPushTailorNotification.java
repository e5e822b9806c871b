// Stand-in for MobPush's custom-notification hook (Mob vendor SDK, not served).
package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public abstract class MobPushTailorNotification {
    public abstract Notification getNotification(Context context, NotificationManager notificationManager, MobPushNotifyMessage message);
}
