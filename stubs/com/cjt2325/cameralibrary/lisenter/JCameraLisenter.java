// Stand-in for early cjt2325 CameraView's lisenter.JCameraLisenter (spelled so by the library; not served by Maven Central).
package com.cjt2325.cameralibrary.lisenter;

import android.graphics.Bitmap;

public interface JCameraLisenter {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void quit();
}
