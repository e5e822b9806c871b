/*
 * Plays one device's live stream on a SurfaceView by pairing a network real-play handle with a
 * play-SDK port. The constructor reserves a free port. startPlay opens the real-play stream, then
 * opens the port's stream, starts video and shared sound, and registers a callback that feeds raw
 * mixed audio-video packets into the port. stopRealPlay undoes this and zeroes the handle, and
 * releasePort gives the port back. A start-then-stop PTZ command and a UTF-8 encoder are also
 * provided.
 */
package com.welvato.peoplesafe.ui.videomonitor.dh;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.company.NetSDK.CB_fRealDataCallBackEx;
import com.company.NetSDK.INetSDK;
import com.company.PlaySDK.IPlaySDK;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class LivePreviewModule {
    private final String TAG = "LivePreviewModule";

    // 视频缓存大小
    private final int STREAM_BUF_SIZE = 2 * 1024 * 1024;
    // 登陆的句柄
    private long mLoginHandle;
    // 实时预览的句柄
    private long mRealHandle = 0;
    // 播放的端口
    private int mPlayPort = 0;
    // 原始码流
    private final int RAW_AUDIO_VIDEO_MIX_DATA = 0;
    /**
     * -1 means the volume has not been read yet: the first successful prePlay stores the port's
     * volume, and later ones set it back.
     */
    private int mCurVolume = -1;
    /**
     * Cleared only by stopRealPlay; while it is true, stopRealPlay also stops saving real data.
     */
    private boolean isRecording = false;
    // 码流类型
    private Map<Integer, Integer> streamTypeMap = new HashMap<Integer, Integer>();

    private Context mContext;
    private Resources res;

    public LivePreviewModule(Context context, long loginHandle) {
        this.mContext = context;
        this.mLoginHandle = loginHandle;
        res = mContext.getResources();

        // The port stays the same for the module's lifetime and every play call uses it until
        // releasePort.
        mPlayPort = IPlaySDK.PLAYGetFreePort();
        initMap();
    }

    /**
     * Maps the caller's stream type to the value given to RealPlayEx: 0 becomes 2 and 1 becomes 3.
     * Only these keys exist, so any other type gives null, and unboxing that null throws.
     */
    private void initMap() {
        streamTypeMap.put(0, 2);
        streamTypeMap.put(1, 3);
    }

    /**
     * 打开视频流（buffer 由 sdk 内部分配），播放视频，再打开音频（之前必须播放视频）
     */
    private boolean prePlay(int Channel, int streamType, SurfaceView mRealView) {
        boolean inited1 = false;
        mRealHandle = INetSDK.RealPlayEx(mLoginHandle, Channel, streamType);
        if (0 != mRealHandle) {

            // 打开视频流,buffer sdk内部分配
            inited1 = (0 != IPlaySDK.PLAYOpenStream(mPlayPort, null, 0, STREAM_BUF_SIZE));
            // Each failure step undoes the earlier steps in reverse order and zeroes mRealHandle,
            // so a false return leaves nothing open.
            if (!inited1) {
                LogUtil.d(TAG, "OpenStream Failed");
                INetSDK.StopRealPlayEx(mRealHandle);
                mRealHandle = 0;
                return false;
            }

            // 播放视频流
            boolean inited2 = (0 != IPlaySDK.PLAYPlay(mPlayPort, mRealView));
            if (!inited2) {
                LogUtil.d(TAG, "PLAYPlay Failed");
                IPlaySDK.PLAYCloseStream(mPlayPort);
                INetSDK.StopRealPlayEx(mRealHandle);
                mRealHandle = 0;
                return false;
            }

            // 打开音频
            boolean inited3 = (0 != IPlaySDK.PLAYPlaySoundShare(mPlayPort));
            if (!inited3) {
                LogUtil.d(TAG, "SoundShare Failed");
                IPlaySDK.PLAYStop(mPlayPort);
                IPlaySDK.PLAYCloseStream(mPlayPort);
                INetSDK.StopRealPlayEx(mRealHandle);
                mRealHandle = 0;
                return false;
            }

            // Example: on the first play PLAYGetVolume might return 50, which is kept; on every
            // later play the port is set back to 50.
            if (-1 == mCurVolume) {
                mCurVolume = IPlaySDK.PLAYGetVolume(mPlayPort);
            } else {
                IPlaySDK.PLAYSetVolume(mPlayPort, mCurVolume);
            }

            return true;
        }
        return false;
    }

    /**
     * Holds the callback registered by the most recent startPlay.
     */
    private CB_fRealDataCallBackEx mRealDataCallBackEx;

    /**
     * 开始播放-码流回调播放
     */
    public boolean startPlay(int channel, int streamType, SurfaceView surfaceView) {
        LogUtil.d(TAG, "channel: " + channel + "\tstreamType:" + streamType);
        // Example: streamType 1 is looked up as 3, so RealPlayEx is asked for stream 3 on the
        // given channel.
        if (!prePlay(channel, streamTypeMap.get(streamType), surfaceView)) {
            LogUtil.d(TAG, "prePlay returned false..");
            return false;
        }
        if (0 != mRealHandle) {
            mRealDataCallBackEx = new CB_fRealDataCallBackEx() {

                @Override
                public void invoke(long lRealHandle, int dwDataType,
                                   byte[] buffer, int bufSize, int param) {
                    // 只把原始音视频混合码流送入播放库
                    if (dwDataType == RAW_AUDIO_VIDEO_MIX_DATA) {
                        IPlaySDK.PLAYInputData(mPlayPort, buffer, buffer.length);
                    }
                }
            };
            INetSDK.SetRealDataCallBackEx(mRealHandle, mRealDataCallBackEx, 1);
            return true;
        }
        return false;
    }

    /**
     * stop real play
     */
    public void stopRealPlay() {

        // An exception skips the remaining calls, but mRealHandle and isRecording are still reset
        // after the catch.
        try {
            IPlaySDK.PLAYStop(mPlayPort);
            IPlaySDK.PLAYStopSoundShare(mPlayPort);
            IPlaySDK.PLAYCloseStream(mPlayPort);
            INetSDK.StopRealPlayEx(mRealHandle);

            // Stopping the save still uses mRealHandle, because the handle is zeroed only after
            // the try.
            if (isRecording) {
                INetSDK.StopSaveRealData(mRealHandle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRealHandle = 0;
        isRecording = false;
    }

    /**
     * 释放播放端口，之后不再使用本模块
     */
    public void releasePort() {
        IPlaySDK.PLAYReleasePort(mPlayPort);
    }

    /**
     * 预览窗口必须手动初始化
     */
    public void initSurfaceView(SurfaceView surfaceView) {
        // A null surface is skipped with no error.
        if (null != surfaceView) {
            IPlaySDK.InitSurface(mPlayPort, surfaceView);
        }
    }

    /**
     * 手动云台控制：启动后 100ms 停止，失败时提示
     */
    public boolean ptzControl(MotionEvent event, int nChn, int nControl,
                              byte param1, byte param2) {

        // The first call passes false to start the movement; after the sleep the same call passes
        // true to stop it. The method returns true whenever the start succeeded, whatever the stop
        // returns.
        boolean bPtzControl = INetSDK.SDKPTZControl(mLoginHandle,
                nChn,
                nControl,
                param1,
                param2,
                (byte) 0,
                false);

        if (bPtzControl) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            INetSDK.SDKPTZControl(mLoginHandle,
                    nChn,
                    nControl,
                    param1,
                    param2,
                    (byte) 0,
                    true);
        } else {
            ToastUtils.showToast(mContext, "云台控制失败");
            return false;
        }
        return true;

    }

    /**
     * Encodes the chars as UTF-8. flip switches the CharBuffer from writing to reading so that
     * encode sees the chars just put into it.
     */
    private byte[] getBytes(char[] chars) {
        Charset cs = Charset.forName("UTF-8");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        cb.flip();
        ByteBuffer bb = cs.encode(cb);
        return bb.array();
    }

}
