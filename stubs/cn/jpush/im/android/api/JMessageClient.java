// Stand-in for JMessage IM (Jiguang vendor SDK, not served): the IM service cannot be reached from here.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    /** Non-zero response code reported because the IM service cannot be reached. */
    private static final int SERVICE_UNREACHABLE = -1;

    private static Context context;
    private static boolean debugMode;

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void login(String userName, String password, final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(SERVICE_UNREACHABLE, "The IM service cannot be reached");
            }
        });
    }

    public static Conversation getSingleConversation(String userName) {
        return Conversation.find(userName);
    }

    /** Nothing is delivered: the message stays with its conversation on this machine. */
    public static void sendMessage(Message message) {
    }

    public static void logout() {
    }
}
