// Stand-in for the Dahua PlaySDK (vendor SDK, not served): ports are handed out and a released one is handed out again, but no decoder exists here, so every play call fails (returns 0).
package com.company.PlaySDK;

import android.view.SurfaceView;

import java.util.ArrayDeque;

public class IPlaySDK {
    private static int nextPort = 1;
    private static final ArrayDeque<Integer> releasedPorts = new ArrayDeque<>();

    public static synchronized int PLAYGetFreePort() {
        return releasedPorts.isEmpty() ? nextPort++ : releasedPorts.pop();
    }

    public static synchronized int PLAYReleasePort(int port) {
        releasedPorts.push(port);
        return 1;
    }

    public static int PLAYOpenStream(int port, byte[] header, int headerSize, int bufferSize) { return 0; }
    public static int PLAYPlay(int port, SurfaceView view) { return 0; }
    public static int PLAYInputData(int port, byte[] buffer, int size) { return 0; }
    public static int PLAYPlaySoundShare(int port) { return 0; }
    public static int PLAYStopSoundShare(int port) { return 0; }
    public static int PLAYGetVolume(int port) { return 0; }
    public static int PLAYSetVolume(int port, int volume) { return 0; }
    public static int PLAYStop(int port) { return 0; }
    public static int PLAYCloseStream(int port) { return 0; }
    public static int InitSurface(int port, SurfaceView view) { return 0; }
}
