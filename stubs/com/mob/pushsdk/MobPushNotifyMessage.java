// Stand-in for MobPush's notification message (Mob vendor SDK, not served): a plain holder of what the app reads.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Nothing here fills the fields: getters give null, zero or false and extrasMap stays empty,
 * unlike delivered MobPush messages.
 */
public class MobPushNotifyMessage implements Serializable {
    private String title;
    private String content;
    private long timestamp;
    private boolean voice;
    private boolean shake;
    private boolean light;
    private int style;
    private String styleContent;
    private String[] inboxStyleContent;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getTimestamp() { return timestamp; }
    public boolean isVoice() { return voice; }
    public boolean isShake() { return shake; }
    public boolean isLight() { return light; }
    public int getStyle() { return style; }
    public String getStyleContent() { return styleContent; }
    public String[] getInboxStyleContent() { return inboxStyleContent; }
    public HashMap<String, String> getExtrasMap() { return extrasMap; }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{title=" + title + ", content=" + content + ", extrasMap=" + extrasMap + "}";
    }
}
