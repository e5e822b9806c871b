// Stand-in for JMessage's message content base (Jiguang vendor SDK, not served).
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
