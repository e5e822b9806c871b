// Stand-in for the EZViz Open SDK's player (vendor SDK, not served): the device cannot be reached, so nothing plays.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;

    EZPlayer() {
    }

    public void setHandler(Handler handler) { this.handler = handler; }
    public void setSurfaceHold(SurfaceHolder holder) { surfaceHolder = holder; }
    public void setPlayVerifyCode(String code) { verifyCode = code; }

    /** No decoder port: nothing is decoded here. */
    public int getPlayPort() { return -1; }

    /**
     * Always false and posts nothing to the handler, unlike the SDK's player, which starts live
     * video.
     */
    public boolean startRealPlay() { return false; }
    public boolean stopRealPlay() { return false; }
    public boolean openSound() { return false; }
    public boolean closeSound() { return false; }
    public boolean capturePicture(String path) { return false; }
    public boolean startLocalRecordWithFile(String path) { return false; }
    public boolean stopLocalRecord() { return false; }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }
}
