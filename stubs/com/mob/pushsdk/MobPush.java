// Stand-in for MobPush (Mob vendor SDK, not served): a registration id made on this machine; alias, tags and receivers kept.
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MobPush {
    private static final String registrationId = UUID.randomUUID().toString();
    private static final Set<String> tags = new LinkedHashSet<>();
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static String alias;
    private static boolean showBadge;

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void addTags(String[] newTags) {
        Collections.addAll(tags, newTags);
    }

    public static void setShowBadge(boolean show) {
        showBadge = show;
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(registrationId);
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        // Kept but never called here; MobPush delivers messages and alias or tag results to them.
        receivers.add(receiver);
    }
}
