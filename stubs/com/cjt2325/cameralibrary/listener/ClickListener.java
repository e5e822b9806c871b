// Stand-in for cjt2325 CameraView's listener.ClickListener (not served by Maven Central).
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
