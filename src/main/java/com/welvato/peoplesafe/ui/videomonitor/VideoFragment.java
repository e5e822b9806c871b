/*
 * Shows live video from one network camera, which arrives in the fragment arguments as a
 * parcelable under "CameraItem". initData registers the surface callback, decrypts the camera
 * password inside a progress-bar task, and then logs in through HCNetSDK. A successful login
 * registers an exception callback and starts a single-channel preview. Preview packets reach
 * processRealData through a RealPlayCallBack, which opens a PlayM4 decoder port on the stream
 * header, feeds later packets to it and renders onto mSurfaceView. The handles m_iLogID, m_iPlayID
 * and m_iPort use -1 for "none" and are shared by the login, preview, surface and teardown paths.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.io.File;

import org.MediaPlayer.PlayM4.Player;

/**
 * 只管播放传递进来的item就可以了
 */
public class VideoFragment extends BaseCommonFragment implements SurfaceHolder.Callback, View.OnClickListener {
    private final String tag = "VideoFragment";
    @BindView(R.id.Sur_Player)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_player_title)
    TextView mTvPlayTitle;

    /**
     * NET_DVR_Login_V30 fills this with the device's channel layout, and onLogin reads it to
     * choose the start channel and channel count.
     */
    private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = null;
    /**
     * Decoder port from Player.getPort, where -1 means no port is open. processRealData opens it,
     * stopSinglePreview and onDestroy release it, and the surface callbacks only touch the video
     * window while it is set.
     */
    private int m_iPort = -1;
    /**
     * Login handle, where -1 means not logged in. When it is non-negative, onLogin logs out
     * instead of logging in.
     */
    private int m_iLogID = -1;
    private int m_iStartChan = 0;
    private int m_iChanNum = 0;
    private boolean m_bNeedDecode = true;
    private boolean m_bMultiPlay = false;
    private boolean m_bStopPlayback = false;

    private int m_iPlayID = -1; // return by NET_DVR_RealPlay_V40
    /**
     * While this is non-negative, startSinglePreview refuses to start, and processRealData retries
     * inputData only while it holds.
     */
    private int m_iPlaybackID = -1;

    private Camera.CameraBean.ListBean mItem;

    /**
     * The background step of initData writes this and postTask reads it, so it stays null until a
     * decryption succeeds.
     */
    private String decrypt;
    private FragmentListener listener;


    @Override
    public View initView(int resId) {
        View view = super.initView(R.layout.fragment_video);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // FragmentListener. Clicks on the video surface are forwarded to that listener.
        listener = (FragmentListener) getActivity();
    }

    @Override
    protected void onAttachToContext(Context context) {
        listener = (FragmentListener) getActivity();
    }

    @Override
    public void initData() {
        mSurfaceView.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments none of the setup below runs, so no login or preview happens.
            mItem = bundle.getParcelable("CameraItem");
            // The SDK is initialised and the surface callback registered before the task starts,
            // because the login in postTask goes straight on to start the preview.
            initSdk();
            initActivity();
            new MyAsyncTask() {
                @Override
                public void preTask() {
                    ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
                }

                @Override
                public void doInBack() {
                    AES aes = new AES();
                    try {
                        decrypt = aes.decrypt(mItem.Password);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void postTask() {
                    ProgressbarUtils.getInstance().hideProgressBar(mContext);
                    // Runs after the background decryption, so decrypt is already set. mItem.Port
                    // is a string and onLogin parses it.
                    onLogin(mItem.IP, mItem.Port, mItem.UserName, decrypt, mSurfaceView);
                }
            }.excuted();
        }
    }


    @Override
    public void onClick(View v) {
        // Hands the camera item shown here to the host activity.
        if(listener != null){
            listener.onCallback(mItem);
        }
    }

    private boolean initSdk() {
        // A failed init is only logged; the log directory setup and every later SDK call still
        // run.
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e(tag, "HCNetSDK init is failed!");
        }
        String path = getActivity().getExternalCacheDir().getPath();
        File sdkdir = new File(path);
        if (!sdkdir.exists()) {
            sdkdir.mkdirs();
        }
        File sdkf = new File(sdkdir, "/hcsdk");
        if (!sdkf.exists()) {
            sdkf.mkdirs();
        }
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, sdkf.getPath(), true);
        return true;
    }

    private boolean initActivity() {
        mSurfaceView.getHolder().addCallback(this);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        LogUtil.i(tag, "surface is created>>>m_iPort:" + m_iPort);
        // Attaches the new holder as the video window only if a decoder port already exists, such
        // as when the surface is recreated during streaming. Otherwise processRealData passes the
        // holder to play when it opens the port.
        if (-1 != m_iPort) {
            if (true == holder.getSurface().isValid()) {
                if (!Player.getInstance().setVideoWindow(m_iPort, 0, holder)) {
                    LogUtil.e(tag, "Player setVideoWindow failed!");
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.i(tag, "Player setVideoWindow release!>>>m_iPort:" + m_iPort);
        if (-1 != m_iPort) {
            if (true == holder.getSurface().isValid()) {
                // Passing null detaches the decoder from this holder before the surface goes away,
                // while the port itself stays open.
                if (!Player.getInstance().setVideoWindow(m_iPort, 0, null)) {
                    LogUtil.e(tag, "Player setVideoWindow failed!");
                }
            }
        }
    }

    //登录
    public void onLogin(String ip, String port, String userName, String password, SurfaceView mSurfaceView) {
        // Acts as a toggle. With no login handle it logs in and, on success, starts the preview;
        // with a handle it logs out. Any exception, such as a NumberFormatException from
        // Integer.parseInt on a non-numeric port, is caught below and only logged.
        try {
            if (m_iLogID < 0) {
                //login in on device
                m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
                if (null == m_oNetDvrDeviceInfoV30) {
                    m_iLogID = -1;
                }
                //调用sdk的登录方式登录
                m_iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(ip,
                        Integer.parseInt(port), userName, password, m_oNetDvrDeviceInfoV30);
                if (m_iLogID < 0) {
                    int error = HCNetSDK.getInstance().NET_DVR_GetLastError();
                    LogUtil.e(tag, "NET_DVR_Login is failed!Err:" + error);
                    // Only error code 52 gets a toast for the user; every other login failure is
                    // only logged.
                    if (error == 52) {
                        ToastUtils.showToast(mContext, "登录设备的用户数达到最大");
                    }
                    m_iLogID = -1;
                }
                // Analog channels are used when the device reports any; otherwise the IP channels
                // are used. The IP channel count is split into a low byte and a high byte, so
                // byIPChanNum 4 with byHighDChanNum 1 gives 4 + 1 * 256 = 260 channels.
                if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {
                    //模拟通道
                    m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
                    m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
                } else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0) {
                    m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
                    m_iChanNum = m_oNetDvrDeviceInfoV30.byIPChanNum + m_oNetDvrDeviceInfoV30.byHighDChanNum * 256;
                }

                if (m_iLogID < 0) {
                    LogUtil.e(tag, "登录失败");
                } else {
                    LogUtil.d(tag, "m_iLogID=" + m_iLogID);
                    //set exception callback
                    ExceptionCallBack oexceptionCbf = new ExceptionCallBack() {
                        public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
                            LogUtil.i(tag, "recv exception, type:" + iType);
                        }
                    };
                    //网络异常回调
                    if (oexceptionCbf == null) {
                        LogUtil.e(tag, "异常回调失败");
                    } else if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oexceptionCbf)) {
                        LogUtil.e(tag, "网络异常回调失败");
                    } else {
                        LogUtil.d(tag, "*******************登陆成功*******************");
                        //after login success,preview
                        onPreview(mSurfaceView);
                    }
                }
            } else
                //back login out
                if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)) {
                    LogUtil.e(tag, "登出失败");
                } else {
                    m_iLogID = -1;
                }
        } catch (Exception err) {
            LogUtil.e(tag, "错误码:" + err.toString());
        }
    }

    //预览
    public void onPreview(SurfaceView mSurfaceView) {
        if (m_iLogID < 0) {
            LogUtil.e(tag, "please login on device first");
        } else {
            if (m_bNeedDecode) {
                if (m_iChanNum > 1) {//预览全部
                    if (false == m_bMultiPlay) {
                        m_bMultiPlay = true;
                    } else {
                        m_bMultiPlay = false;
                    }
                } else {//预览一个
                    // With m_iChanNum at 0 or 1 each call toggles: it starts a preview when
                    // m_iPlayID is -1 and stops the running one otherwise.
                    if (m_iPlayID < 0) {
                        startSinglePreview(mSurfaceView);
                    } else {
                        stopSinglePreview();
                    }
                }
            }
        }
    }



    //开始单通道预览
    private void startSinglePreview(SurfaceView mSurfaceView) {
        // A live preview is not started while m_iPlaybackID holds a playback handle.
        if (m_iPlaybackID >= 0) {
            LogUtil.i(tag, "Please stop palyback first");
            return;
        }
        RealPlayCallBack fRealDataCallBack = new RealPlayCallBack() {
            public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
                //player channel 1
                processRealData(1, iDataType, pDataBuffer, iDataSize, 0, mSurfaceView);
            }
        };
        if (fRealDataCallBack == null) {
            LogUtil.e(tag, "fRealDataCallBack object is failed!");
            return;
        }
        LogUtil.i(tag, "m_iStartChan:" + m_iStartChan);
        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        // The preview always uses the first channel found at login.
        previewInfo.lChannel = m_iStartChan;
        previewInfo.dwStreamType = 0; //0-main stream，1-sup stream，2-third stream  //主码流
        previewInfo.bBlocked = 1; //0- non block，1- block    阻塞
        // On success the handle is stored in m_iPlayID, which onPreview and stopSinglePreview read
        // to tell whether a preview is running.
        m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID, previewInfo, fRealDataCallBack);
        if (m_iPlayID < 0) {
            LogUtil.e(tag, "NET_DVR_RealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return;
        } else {
            mTvPlayTitle.setText("" + mItem.ChannelName);
        }
        LogUtil.d(tag, "NetSdk Play sucess ***********************3***************************");
    }

    //停止播放
    private void stopSinglePreview() {
        if (m_iPlayID >= 0) {
            // The SDK stream is stopped first, so that no further packets reach processRealData
            // while the decoder port is torn down.
            if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)) {
                LogUtil.e(tag, "StopRealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
                return;
            }
            m_iPlayID = -1;
            // Teardown runs stop, then closeStream, then freePort. Any failure returns early and
            // leaves m_iPort set, so onDestroy still frees the port.
            Player.getInstance().stopSound();
            // player stop play
            if (!Player.getInstance().stop(m_iPort)) {
                LogUtil.e(tag, "stop is failed!");
                return;
            }
            if (!Player.getInstance().closeStream(m_iPort)) {
                LogUtil.e(tag, "closeStream is failed!");
                return;
            }
            if (!Player.getInstance().freePort(m_iPort)) {
                LogUtil.e(tag, "freePort is failed!" + m_iPort);
                return;
            }
            m_iPort = -1;
        }
    }

    // real play data callback
    private void processRealData(int iPlayViewNo, int iDataType, byte[] pDataBuffer, int iDataSize, int iStreamMode, SurfaceView mSurfaceView) {
        if (!m_bNeedDecode) {
        } else {
            // The stream header packet opens the decoder. A header that arrives while a port is
            // already open is ignored, so each port is set up only once.
            if (HCNetSDK.NET_DVR_SYSHEAD == iDataType) {
                if (m_iPort >= 0) {
                    return;
                }
                m_iPort = Player.getInstance().getPort();
                if (m_iPort == -1) {
                    LogUtil.e(tag, "getPort is failed with: " + Player.getInstance().getLastError(m_iPort));
                    return;
                }
                LogUtil.i(tag, "getPort succ with: " + m_iPort);
                // The header bytes themselves open the stream, with a 2 * 1024 * 1024 =
                // 2,097,152-byte stream buffer. play then renders onto the surface's holder and
                // playSound starts audio. A failure at any step returns and leaves the port
                // allocated but not playing.
                if (iDataSize > 0) {
                    if (!Player.getInstance().setStreamOpenMode(m_iPort, iStreamMode))  // set stream mode
                    {
                        LogUtil.e(tag, "setStreamOpenMode failed");
                        return;
                    }
                    if (!Player.getInstance().openStream(m_iPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)) // open stream
                    {
                        LogUtil.e(tag, "openStream failed");
                        return;
                    }
                    if (!Player.getInstance().play(m_iPort, mSurfaceView.getHolder())) {
                        LogUtil.e(tag, "play failed");
                        return;
                    }
                    if (!Player.getInstance().playSound(m_iPort)) {
                        LogUtil.e(tag, "playSound failed with error code:" + Player.getInstance().getLastError(m_iPort));
                        return;
                    }
                }
            } else {
                // Other packets go straight to the decoder. A rejected packet is retried only
                // while a playback handle is held and m_bStopPlayback is false, up to 4000 times
                // at 10 ms apart (about 40 seconds), with every 100th failure logged. The retries
                // block the caller of the data callback.
                if (!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)) {
                    for (int i = 0; i < 4000 && m_iPlaybackID >= 0 && !m_bStopPlayback; i++) {
                        if (!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)) {
                            if (i % 100 == 0) {
                                LogUtil.e(tag, "inputData failed with: " + Player.getInstance().getLastError(m_iPort) + ", i:" + i);
                            }
                        } else {
                            break;
                        }
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止预览，停止播放
        stopSinglePreview();
        Player.getInstance().freePort(m_iPort);
        m_iPort = -1;
        HCNetSDK.getInstance().NET_DVR_Cleanup();

    }

}
