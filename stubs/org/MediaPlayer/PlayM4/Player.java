// Stand-in for the Hikvision PlayM4 player (vendor SDK, not served): no decoder here, so every port request and play call fails.
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

public class Player {
    /** Stream open mode for live streams. */
    public static final int STREAM_REALTIME = 0;
    /** Error code: no decoder is available. */
    private static final int PLAYM4_NOT_SUPPORT = 1;

    private static final Player instance = new Player();

    public static Player getInstance() {
        return instance;
    }

    public int getPort() { return -1; }
    public int getLastError(int port) { return PLAYM4_NOT_SUPPORT; }
    public boolean setStreamOpenMode(int port, int mode) { return false; }
    public boolean openStream(int port, byte[] header, int headerSize, int bufferSize) { return false; }
    public boolean play(int port, SurfaceHolder holder) { return false; }
    public boolean inputData(int port, byte[] data, int size) { return false; }
    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) { return false; }
    public boolean pause(int port, int pause) { return false; }
    public boolean playSound(int port) { return false; }
    public boolean stopSound() { return false; }
    public boolean stop(int port) { return false; }
    public boolean closeStream(int port) { return false; }
    public boolean freePort(int port) { return false; }
    public boolean getPictureSize(int port, MPInteger width, MPInteger height) { return false; }
    public boolean getJPEG(int port, byte[] buffer, int bufferSize, MPInteger jpegSize) { return false; }

    public static class MPInteger {
        public int value;
    }
}
