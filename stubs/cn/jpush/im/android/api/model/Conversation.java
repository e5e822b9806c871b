// Stand-in for JMessage's conversation (Jiguang vendor SDK, not served): a single conversation per user name, holding its delivered messages.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;

public class Conversation {
    private static final Map<String, Conversation> singleConversations = new HashMap<>();

    private final String targetId;
    final List<Message> messages = new ArrayList<>();

    private Conversation(String targetId) {
        this.targetId = targetId;
    }

    public static synchronized Conversation createSingleConversation(String userName) {
        Conversation conversation = singleConversations.get(userName);
        if (conversation == null) {
            conversation = new Conversation(userName);
            singleConversations.put(userName, conversation);
        }
        return conversation;
    }

    public static synchronized Conversation find(String userName) {
        return singleConversations.get(userName);
    }

    /** A message to send in this conversation; JMessageClient.sendMessage delivers it. */
    public Message createSendMessage(MessageContent content) {
        return new Message(this, content);
    }

    public List<Message> getAllMessage() {
        return messages;
    }

    @Override
    public String toString() {
        return "Conversation{targetId=" + targetId + ", messages=" + messages.size() + "}";
    }
}
