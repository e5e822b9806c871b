// Stand-in for MobPush's result callback (Mob vendor SDK, not served).
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
