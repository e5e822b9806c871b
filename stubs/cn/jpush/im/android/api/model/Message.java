// Stand-in for JMessage's message (Jiguang vendor SDK, not served): its content, its conversation and, once delivered, its sender.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

public class Message {
    private final Conversation conversation;
    private final MessageContent content;
    private String fromUser;

    Message(Conversation conversation, MessageContent content) {
        this.conversation = conversation;
        this.content = content;
    }

    public MessageContent getContent() { return content; }
    public String getFromUser() { return fromUser; }

    /** Called by JMessageClient.sendMessage: the message joins its conversation, sent by the given user. */
    public void deliver(String userName) {
        fromUser = userName;
        conversation.messages.add(this);
    }
}
