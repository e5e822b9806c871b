// Stand-in for EZUIKit (EZViz vendor SDK, not served): keeps the app key and token it is given.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    private static boolean debug;
    private static Application application;
    private static String appKey;
    private static String accessToken;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /**
     * This stub only stores the key, while the real EZUIKit sets up its SDK here.
     */
    public static void initWithAppKey(Application app, String key) {
        application = app;
        appKey = key;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
