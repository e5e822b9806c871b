// Stand-in for JMessage's image content (Jiguang vendor SDK, not served): a plain holder of a local image file.
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class ImageContent extends MessageContent {
    private final File file;

    private ImageContent(File file) {
        this.file = file;
    }

    public String getLocalPath() {
        return file.getAbsolutePath();
    }

    /** The content is made from the local file alone; the response code says whether the file can be read. */
    public static void createImageContentAsync(final File file, final CreateImageContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean readable = file != null && file.canRead();
                callback.gotResult(readable ? 0 : -1, readable ? "Success" : "Image file cannot be read: " + file, new ImageContent(file));
            }
        });
    }

    public interface CreateImageContentCallback {
        void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }
}
