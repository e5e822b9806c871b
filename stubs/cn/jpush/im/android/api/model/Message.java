// Stand-in for JMessage's message (Jiguang vendor SDK, not served): a plain holder of its content.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

public class Message {
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();

    Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() { return content; }
    public long getCreateTime() { return createTime; }
}
