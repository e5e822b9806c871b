// Stand-in for JMessage IM (Jiguang vendor SDK, not served): the IM service on this machine. Login keeps the
// user (name and password must not be empty), logout forgets it; sendMessage delivers into the message's conversation.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    /** Non-zero response code for a login without user name or password. */
    private static final int EMPTY_NAME_OR_PASSWORD = 1;

    private static Context context;
    private static boolean debugMode;
    private static String loggedInUser;

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void login(final String userName, String password, final BasicCallback callback) {
        final boolean refused = userName == null || userName.isEmpty() || password == null || password.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!refused) loggedInUser = userName;
                callback.gotResult(refused ? EMPTY_NAME_OR_PASSWORD : 0, refused ? "User name and password must not be empty" : "Success");
            }
        });
    }

    public static Conversation getSingleConversation(String userName) {
        return Conversation.find(userName);
    }

    /** Delivers the message into its conversation, sent by the logged-in user; nothing is sent while no one is logged in. */
    public static void sendMessage(Message message) {
        if (loggedInUser != null) message.deliver(loggedInUser);
    }

    public static void logout() {
        loggedInUser = null;
    }
}
