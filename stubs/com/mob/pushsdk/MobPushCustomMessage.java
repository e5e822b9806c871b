// Stand-in for MobPush's custom (in-app) message (Mob vendor SDK, not served): a plain holder; the app reads nothing from it.
package com.mob.pushsdk;

import java.io.Serializable;

public class MobPushCustomMessage implements Serializable {
}
