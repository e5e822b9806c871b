// Stand-in for JMessage's result callback (Jiguang vendor SDK, not served).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
