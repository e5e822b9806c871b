// Stand-in for JMessage's text content (Jiguang vendor SDK, not served): a plain holder.
package cn.jpush.im.android.api.content;

public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() { return text; }

    @Override
    public String toString() {
        return "TextContent{" + text + "}";
    }
}
