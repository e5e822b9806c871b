// Stand-in for cjt2325 CameraView's listener.ErrorListener (not served by Maven Central).
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    /** The camera could not be opened or used. */
    void onError();

    /** Recording could not use the microphone. */
    void AudioPermissionError();
}
