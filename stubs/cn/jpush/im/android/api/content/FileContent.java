// Stand-in for JMessage's file content (Jiguang vendor SDK, not served): a plain holder of a local file and its extras.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileContent extends MessageContent {
    private final File file;
    private final Map<String, String> stringExtras = new HashMap<>();

    public FileContent(File file) {
        this.file = file;
    }

    public String getFileName() {
        return file.getName();
    }

    public void setStringExtra(String key, String value) {
        stringExtras.put(key, value);
    }
}
