// Stand-in for JMessage's voice content (Jiguang vendor SDK, not served): a plain holder of a local recording and its length.
package cn.jpush.im.android.api.content;

import java.io.File;

public class VoiceContent extends MessageContent {
    private final File file;
    private final int duration;

    public VoiceContent(File file, int duration) {
        this.file = file;
        this.duration = duration;
    }

    public String getLocalPath() { return file.getAbsolutePath(); }
    public int getDuration() { return duration; }
}
