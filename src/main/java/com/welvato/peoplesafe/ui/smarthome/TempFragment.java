/*
 * Shows a live camera feed inside a fragment, using one of three SDK paths chosen by the protocol
 * number in the argument bundle. initData copies the camera settings into fields and starts the
 * matching setup. Value 1 initialises HCNetSDK, decrypts the password in the background and logs
 * in. Value 2 logs in through INetSDK and hands the handle to LivePreviewModule. Value 3 fetches
 * an app key and access token over HTTP and configures the EZUIPlayer. onResume, onPause and
 * onDestroy then start, stop and release the stream for the same protocol, sharing login handles,
 * the player port and play ids held in fields where -1 (or 0 for the INetSDK handle) means none.
 */
package com.welvato.peoplesafe.ui.smarthome;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.google.gson.Gson;
import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.smarthome.SmartDeviceCamera;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;
import com.welvato.peoplesafe.bean.supervision.HKYSY;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.videomonitor.dh.LivePreviewModule;
import com.welvato.peoplesafe.ui.videomonitor.dh.NetSDKLib;
import com.welvato.peoplesafe.ui.videomonitor.ysy.WindowSizeChangeNotifier;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;

import org.MediaPlayer.PlayM4.Player;

/**
 * @Description 测试界面
 */
public class TempFragment extends Fragment implements
        SurfaceHolder.Callback,
        WindowSizeChangeNotifier.OnWindowSizeChangedListener,
        EZUIPlayer.EZUIPlayerCallBack {
    private final String tag = "TempFragment";

    /**
     * Host activity captured in onCreate; onCreateView inflates the layout with it, and every
     * toast and progress bar uses it.
     */
    private Activity mContext;

    /**
     * Filled by ButterKnife in onCreateView; protocols 1 and 2 render into it, while protocol 3
     * hides it and shows mEZUIPlayer instead.
     */
    @BindView(R.id.Sur_Player)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_player_title)
    TextView mTvPlayTitle;
    @BindView(R.id.player_ui)
    EZUIPlayer mEZUIPlayer;


    /**
     * Copied from the arguments in initData; passWord holds AES-encrypted text that is decrypted
     * before each login, and hkSafeKey is decrypted when the playback URL is built.
     */
    private String ip, port, userName, passWord, cameraName, hkSerialNo, hkSafeKey;
    /**
     * Selects the branch in every lifecycle switch; it stays 1 unless a parcel in the arguments
     * sets it, and a value outside 1 to 3 matches no case, so nothing is started or released.
     */
    private int cameraProtocol = 1;

    // HiKvision
    private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30;
    /**
     * Decoder port from Player.getPort, claimed on the first stream-header packet and reset to -1
     * only after stopSinglePreview frees it; the surface callbacks attach or detach the window
     * only while it is set.
     */
    private int m_iPort = -1;           //play port
    /**
     * Negative means not logged in; onPreview refuses to play until onHCNetLogin stores a
     * non-negative id.
     */
    private int m_iLogID = -1;          //return by NET_DVR_Login_v30
    private int m_iStartChan = 0;       //start channel no
    /**
     * Set from the device info at login; a count above 1 sends onPreview into the multi-channel
     * branch, which only flips m_bMultiPlay and starts no stream.
     */
    private int m_iChanNum = 0;         //channel number

    private boolean m_bNeedDecode = true;
    private boolean m_bMultiPlay = false;
    private boolean m_bStopPlayback = false; // 标记是否正在停止回放


    /**
     * Non-negative while a live preview runs; onPreview uses it to choose between starting and
     * stopping, and stopSinglePreview resets it once the SDK stop succeeds.
     */
    private int m_iPlayID = -1;         //return by NET_DVR_RealPlay_V40
    /**
     * startSinglePreview refuses to start while this is 0 or more, and the inputData retry loop in
     * processRealData runs only while it is 0 or more.
     */
    private int m_iPlaybackID = -1;     //回放ID 不等于-1表示正在回放


    // 大华
    private LivePreviewModule mLiveModule;
    private int channel = 0;
    private int streamType = 1;
    /**
     * Handle from INetSDK.LoginEx2; 0 means not logged in, both after a failed login and after a
     * successful logout.
     */
    private long mLoginHandle;


    // 萤石
    private String mAccessToken, mAppKey, mUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views exist only after ButterKnife.bind here, which is why initData, which
        // touches them, runs from onViewCreated rather than onCreate.
        View view = UIUtils.inflate(mContext, R.layout.fragment_video);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the protocol 1 login is still running in the background, so
        // onPreview only logs and returns, and onHCNetLogin starts the stream instead. On later
        // resumes onPause has already cleared m_iPlayID, so onPreview's toggle starts the preview
        // again.
        switch (cameraProtocol) {
            case 1:
                onPreview(mSurfaceView);
                break;
            case 2:
                // mLiveModule stays null until the background INetSDK login finishes; stopping
                // before starting keeps two streams from running on one surface.
                if (mLiveModule != null) {
                    mLiveModule.stopRealPlay();
                    mLiveModule.startPlay(channel, streamType, mSurfaceView);
                }
                break;
            case 3:
                mEZUIPlayer.startPlay();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: for protocol 1, stopSinglePreview resets m_iPlayID so the next
        // onResume toggles playback back on.
        switch (cameraProtocol) {
            case 1:
                stopSinglePreview();
                break;
            case 2:
                if (mLiveModule != null) {
                    mLiveModule.stopRealPlay();
                }
                break;
            case 3:
                mEZUIPlayer.stopPlay();
                break;
        }
    }

    private void initData() {
        // Without arguments no settings are read and no SDK is started; with the default protocol
        // 1, onResume then finds no login and plays nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 获取智慧设备
            SmartHome.Door item = bundle.getParcelable("item");
            if (item != null) {
                ip = item.IP;
                port = item.Port;
                userName = item.UserName;
                passWord = item.Password;
                cameraName = item.ChannelName;
                cameraProtocol = item.Protocol;
                hkSerialNo = item.HkSerialNo;
                hkSafeKey = item.HkSafeKey;
            }
            // 获取监控设备
            SmartDeviceCamera.Camera smartCamera = bundle.getParcelable("smartCamera");
            // When both parcels are present, the smartCamera values overwrite the item values
            // because they are copied second.
            if (smartCamera != null) {
                ip = smartCamera.IP;
                port = smartCamera.Port;
                userName = smartCamera.UserName;
                passWord = smartCamera.Password;
                cameraName = smartCamera.CameraName;
                cameraProtocol  = smartCamera.CameraProtocol;
                hkSerialNo = smartCamera.HkSerialNo;
                hkSafeKey = smartCamera.HkSafeKey;
            }
            // Protocols 2 and 3 read their settings from the fields, whichever parcel set them.
            switch (cameraProtocol) {
                // 海康
                case 1:
                    // The order matters: the SDK is initialised before login, and the surface
                    // callback is registered before a stream can claim a decoder port and need a
                    // window.
                    initHCNetSdk();
                    initActivity();
                    initHCNetLogin();
                    break;
                // 大华
                case 2:
                    NetSDKLib.getInstance().init();
                    initLogin();
                    break;
                // Playback for this protocol starts only after the token request returns, the URL
                // is set and the player reports onPrepared.
                case 3:
                    // 萤石
                    mSurfaceView.setVisibility(View.GONE);
                    mEZUIPlayer.setVisibility(View.VISIBLE);
                    getYSYHKAccessTokenAndAppKey();
                    break;
            }
        }
    }

    // ========================== 海康威视 ==========================
    // initHCNetSdk
    private boolean initHCNetSdk() {
        // An init failure is only logged; setup continues and the method returns true either way.
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e(tag, "HCNetSDK init is failed!");
        }
        // SDK logs are written to an hcsdk folder under the external cache directory, and both
        // folders are created first if missing.
        String externalCacheDir = getActivity().getExternalCacheDir().getPath();
        File fileCache = new File(externalCacheDir);
        if (!fileCache.exists())
            fileCache.mkdirs();
        File fileHCSDK = new File(fileCache, "/hcsdk");
        if (!fileHCSDK.exists())
            fileHCSDK.mkdirs();
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, fileHCSDK.getPath(), true);
        return true;
    }

    // initActivity
    private boolean initActivity() {
        mSurfaceView.getHolder().addCallback(this);
        return true;
    }

    // HCNetLogin
    private void initHCNetLogin() {
        // The password is decrypted in doInBack, away from the preTask and postTask steps that
        // show and hide the progress bar; the login itself runs in postTask after the bar is
        // hidden.
        new MyAsyncTask() {
            private String decrypt;

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                AES aes = new AES();
                try {
                    decrypt = aes.decrypt(passWord);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void postTask() {
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                // 海康登录
                onHCNetLogin(ip, port, userName, decrypt, mSurfaceView);
            }
        }.excuted();
    }

    // implements SurfaceHolder.Callback
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // For protocol 1 the decoder window is re-attached only if a port already exists and the
        // new surface is valid. For protocol 2 this callback is registered in postTask only after
        // mLiveModule is built, so the module can be pointed at the new surface.
        switch (cameraProtocol) {
            case 1:
                if (-1 != m_iPort) {
                    Surface surface = holder.getSurface();
                    if (surface.isValid()) {
                        //绑定一个用于显示视频的surfaceview
                        if (!Player.getInstance().setVideoWindow(m_iPort, 0, holder))
                            LogUtil.e(tag, "Player setVideoWindow failed!");
                    }
                }
                break;
            case 2:
                mLiveModule.initSurfaceView(mSurfaceView);
                break;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Passing a null holder stops the decoder from drawing to a surface that is going away;
        // the port itself stays allocated for the next surfaceCreated.
        switch (cameraProtocol) {
            case 1:
                if (-1 != m_iPort) {
                    Surface surface = holder.getSurface();
                    if (surface.isValid()) {
                        //不绑定surfaceview
                        if (!Player.getInstance().setVideoWindow(m_iPort, 0, null))
                            LogUtil.e(tag, "Player setVideoWindow failed!");
                    }
                }
                break;
        }
    }

    /**
     * Acts as a toggle on m_iLogID: when not logged in, it logs in, reads the channel info and
     * starts the preview; when already logged in, it logs out instead. Any exception, such as a
     * port string that is not a number, is caught and only logged.
     */
    private void onHCNetLogin(String ip, String port, String userName, String password, SurfaceView mSurfaceView) {
        try {
            if (m_iLogID < 0) {
                // login on the device
                m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
                m_iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(ip, Integer.parseInt(port), userName, password, m_oNetDvrDeviceInfoV30);
                if (m_iLogID < 0) {
                    int errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError();
                    LogUtil.e(tag, "NET_DVR_Login is failed!Err:" + errorCode);
                    // Code 52 gets a dedicated toast; after any failed login m_iLogID is forced
                    // back to -1 so the check below reports the failure.
                    if (errorCode == 52) {
                        ToastUtils.showToast(mContext, "登录设备的用户数达到最大");
                    }
                    m_iLogID = -1;
                }
                // Analog channels take precedence; the IP channel fields are used only when no
                // analog channels are reported.
                if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {//返回模拟通道个数
                    m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
                    m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
                } else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0)// IP通道 ，二进制高低位表示,
                {
                    // 高字节*256 + 低字节
                    m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
                    // The IP channel count is split across a low byte and a high byte, for example
                    // byIPChanNum 4 and byHighDChanNum 1 give 4 + 1 * 256 = 260 channels.
                    m_iChanNum = (m_oNetDvrDeviceInfoV30.byIPChanNum + m_oNetDvrDeviceInfoV30.byHighDChanNum * 256);
                }
                // check
                if (m_iLogID < 0) {
                    LogUtil.e(tag, "登录失败");
                    ToastUtils.showToast(mContext, "登录失败，请退出重新登录!");
                } else {
                    LogUtil.d(tag, "m_iLogID=" + m_iLogID);
                    ExceptionCallBack oexceptionCbf = new ExceptionCallBack() {
                        public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
                            LogUtil.i(tag, "recv exception, type:" + iType);
                        }
                    };
                    // The preview starts only if the exception callback is registered; if
                    // registration fails, the device stays logged in with no video.
                    if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oexceptionCbf)) {
                        LogUtil.e(tag, "网路异常回调失败");
                    } else {
                        LogUtil.d(tag, "*******************登陆成功*******************");
                        // 登录成功之后开启视频
                        onPreview(mSurfaceView);
                    }
                }
            } else {
                //whether we have logout
                if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)) {
                    LogUtil.e(tag, "登出失败");
                    return;
                }
                // Only a confirmed logout clears the id; on failure the method returned early
                // above and the id is kept, so a later call can try again.
                m_iLogID = -1;
            }
        } catch (Exception err) {
            LogUtil.e(tag, "错误码:" + err.toString());
        }
    }

    // real play
    private void onPreview(SurfaceView mSurfaceView) {
        // For a single channel this is a toggle: with no play id it starts the preview, and with
        // one it stops it, so two calls in a row without onPause leave the stream stopped.
        if (m_iLogID < 0) {
            LogUtil.e(tag, "please login on device first");
            return;
        }

        if (m_bNeedDecode) {
            if (m_iChanNum > 1)//preview more than a channel
            {
                m_bMultiPlay = !m_bMultiPlay;
            } else//preview just a channel
            {
                if (m_iPlayID < 0) {
                    startSinglePreview(mSurfaceView);
                } else {
                    stopSinglePreview();
                }
            }
        }
    }

    /**
     * Registers the data callback, requests stream type 1 on m_iStartChan and shows the camera
     * name once the SDK returns a play id; decoding itself begins in processRealData when the
     * first stream header arrives.
     */
    private void startSinglePreview(final SurfaceView mSurfaceView) {
        if (m_iPlaybackID >= 0) {
            LogUtil.i(tag, "Please stop palyback first");
            return;
        }
        RealPlayCallBack fRealDataCallBack = new RealPlayCallBack() {
            public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
                // player channel 1
                processRealData(1, iDataType, pDataBuffer, iDataSize, Player.STREAM_REALTIME, mSurfaceView);
            }
        };
        LogUtil.i(tag, "m_iStartChan:" + m_iStartChan);
        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = m_iStartChan;
        previewInfo.dwStreamType = 1; // substream
        previewInfo.bBlocked = 0;
        previewInfo.byPreviewMode = 0;
        m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID, previewInfo, fRealDataCallBack);
        if (m_iPlayID < 0) {
            LogUtil.e(tag, "NET_DVR_RealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return;
        } else {
            mTvPlayTitle.setText("" + cameraName);
            LogUtil.d(tag, "NetSdk Play sucess ***********************3***************************");
        }
    }

    /**
     * Tears down in a fixed order: network stream, sound, player, stream, then port. Any step that
     * fails returns false and skips the later steps, so m_iPort keeps its value; m_iPlayID is
     * cleared as soon as the network stop succeeds.
     */
    private boolean stopSinglePreview() {
        if (m_iPlayID < 0) {
            return false;
        }
        //net sdk stop preview
        if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)) {
            LogUtil.e(tag, "StopRealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }

        m_iPlayID = -1;

        Player.getInstance().stopSound();
        //player stop play
        if (!Player.getInstance().stop(m_iPort)) {
            LogUtil.e(tag, "stop is failed!");
            return false;
        }

        if (!Player.getInstance().closeStream(m_iPort)) {
            LogUtil.e(tag, "closeStream is failed!");
            return false;
        }
        if (!Player.getInstance().freePort(m_iPort)) {
            LogUtil.e(tag, "freePort is failed!" + m_iPort);
            return false;
        }
        m_iPort = -1;
        return true;
    }

    /**
     * Runs for each data packet. The first stream-header packet claims a decoder port, opens the
     * stream with a 2 * 1024 * 1024 = 2097152 byte buffer, then starts video on the surface and
     * sound. Repeated header packets are ignored once a port exists, and all other packets are fed
     * to the decoder with inputData.
     */
    private void processRealData(int iPlayViewNo, int iDataType, byte[] pDataBuffer, int iDataSize, int iStreamMode, final SurfaceView mSurfaceView) {
        if (m_bNeedDecode) {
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
                if (iDataSize > 0) {
                    if (!Player.getInstance().setStreamOpenMode(m_iPort, iStreamMode))  //set stream mode
                    {
                        LogUtil.e(tag, "setStreamOpenMode failed");
                        return;
                    }
                    if (!Player.getInstance().openStream(m_iPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)) //open stream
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
                if (!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)) {
                    // A rejected packet is retried every 10 ms up to 4000 times, about 40 seconds
                    // at most, while the playback id is set and no stop is requested; a failure is
                    // logged on every 100th try.
                    for (int i = 0; i < 4000 && m_iPlaybackID >= 0 && !m_bStopPlayback; i++) {
                        if (!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)) {
                            if (i % 100 == 0) {
                                LogUtil.e(tag, "inputData failed with: " + Player.getInstance().getLastError(m_iPort) + ", i:" + i);
                            }
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    }

    // ========================== 大华 ==========================
    // 初始化
    private void initLogin() {
        new MyAsyncTask() {
            // Keeps -100 if the SDK error matches none of the codes searched below, so the toast
            // then shows -100.
            int errorCode = -100;

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                AES aes = new AES();
                String decrypted;
                try {
                    decrypted = aes.decrypt(passWord);
                } catch (Exception e) {
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, "解码失败");
                        }
                    });
                    return;
                }

                String m_straAddress = ip;
                int m_wPort = Integer.parseInt(port);
                String m_straUser = userName;
                String m_straPassword = decrypted;

                int mLoginType = 20;

                Integer  err = new Integer(0);
                NET_DEVICEINFO_Ex mDeviceInfo = new NET_DEVICEINFO_Ex();

                // A returned handle of 0 means the login failed; the handle is a field so that
                // postTask and logout can use it.
                mLoginHandle = INetSDK.LoginEx2(m_straAddress, m_wPort, m_straUser, m_straPassword, mLoginType, null, mDeviceInfo, err);
                LogUtil.v(tag,"mLoginHandle:" + mLoginHandle);
                if (0 == mLoginHandle) {
                    int mErrorCode = INetSDK.GetLastError();
                    // 错误码为 0x80000000 | 序号
                    for (int i = 0; i <= 400; i++) {
                        // Recovers the index by trying each i from 0 to 400; for example, a last
                        // error equal to 0x80000000 | 7 gives errorCode 7.
                        int l1 = 0x80000000 | i;

                        if (l1 == mErrorCode) {
                            errorCode = i;
                            break;
                        }
                    }
                    LogUtil.e(tag,"mErrorCode:" + errorCode);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, "登录失败 " + errorCode);
                        }
                    });
                    return;
                }
            }

            @Override
            public void postTask() {
                // Builds the preview module from the handle set in doInBack, registers the surface
                // callback so a re-created surface re-binds the module, then starts the stream
                // with channel and streamType.
                mLiveModule = new LivePreviewModule(mContext, mLoginHandle);
                mSurfaceView.getHolder().addCallback(TempFragment.this);
                mLiveModule.stopRealPlay();
                mLiveModule.startPlay(channel, streamType, mSurfaceView);
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }



    /**
     * 登出
     */
    private boolean logout() {
        // Returns false without calling the SDK when not logged in; the handle is cleared only
        // when the SDK confirms the logout.
        boolean retLogout = false;
        if (0 == mLoginHandle) {
            retLogout = false;
        } else {
            retLogout = INetSDK.Logout(mLoginHandle);
            if (retLogout) {
                mLoginHandle = 0;
            }
        }
        return retLogout;
    }


    // ========================== 萤石 ==========================
    public void getYSYHKAccessTokenAndAppKey() {
        // 获取Okhttp依赖包
        OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
        // The request is asynchronous; on success the app key and token are stored before
        // initYSYData reads them, while a null ReturnObject ends setup with no message.
        okHttpImpl.getYSYHKAccessTokenAndAppKey(mContext, new StringCallback() {
            // 错误时调用的代码
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                HKYSY hkysy = new Gson().fromJson(response,HKYSY.class);
                if (hkysy.IsSuccess) {
                    if (hkysy.ReturnObject != null) {
                        mAppKey = hkysy.ReturnObject.appKey;
                        mAccessToken = hkysy.ReturnObject.accessToken;
                        initYSYData();
                    }
                } else {
                    LogUtil.e(tag, response);
                    ToastUtils.showImageToast(mContext, hkysy.Message);
                }
            }
        });
    }

    // 加载视频信息
    private void initYSYData() {
        // 视频解码key值需要在接口返回值中获取

        if (!StrUtils.isEmpty(hkSafeKey)) {
            // With a safe key, the URL carries the decrypted key before the host; if decryption
            // throws, the stored text is used as is. Both URL forms share the same path after the
            // serial number and set mute=true.
            AES aes = new AES();
            String safeKey = hkSafeKey;
            try {
                safeKey = aes.decrypt(hkSafeKey);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mUrl = "ezopen://" + safeKey + "@open.ys7.com/" + hkSerialNo + "/1.hd.live?mute=true";
        } else {
            mUrl = "ezopen://open.ys7.com/" + hkSerialNo + "/1.hd.live?mute=true";
        }
        EZUIPlayer.EZUIKitPlayMode mode = EZUIPlayer.getUrlPlayType(mUrl);
        // Live mode needs both credentials and stops setup if either is empty; any other mode only
        // shows a toast, and setup continues.
        if (mode == EZUIPlayer.EZUIKitPlayMode.EZUIKIT_PLAYMODE_LIVE) {
            if (TextUtils.isEmpty(mAppKey) || TextUtils.isEmpty(mAccessToken)) {
                ToastUtils.showToast(mContext, "获取萤石云秘钥失败");
                return;
            }
        } else {
            ToastUtils.showToast(mContext, "播放模式未知，请检查url");
        }

        // Registers this fragment for window size changes, installs the loading spinner, then sets
        // the credentials and URL; the surface width then follows the screen width in pixels.
        new WindowSizeChangeNotifier(mContext, this);
        mEZUIPlayer.setLoadingView(initProgressBar());
        preparePlay();

        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        mEZUIPlayer.setSurfaceSize(width,0);
    }

    /**
     * Builds an indeterminate spinner with the app's progress drawable, centred in a
     * RelativeLayout parent, and sets the player surface size to 0 by 0 while it loads.
     */
    private ProgressBar initProgressBar() {
        ProgressBar mProgressBar = new ProgressBar(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress));
        mProgressBar.setLayoutParams(lp);

        mEZUIPlayer.setSurfaceSize(0,0);
        return mProgressBar;
    }

    // 开始视频播放预处理
    private void preparePlay() {
        // The key and token are registered with EZUIKit before the callback and URL are set on the
        // player; playback itself starts from onPrepared.
        EZUIKit.setDebug(true);
        EZUIKit.initWithAppKey(mContext.getApplication(), mAppKey);
        EZUIKit.setAccessToken(mAccessToken);

        mEZUIPlayer.setCallBack(this);
        //设置播放地址
        mEZUIPlayer.setUrl(mUrl);
    }

    // implements EZUIPlayer.EZUIPlayerCallBack
    @Override
    public void onPlaySuccess() {

    }

    // 失败回调 获取错误码com.ezvizuikit.open.EZUIError.UE_PRIVATE_* *
    @Override
    public void onPlayFail(EZUIError error) {
        // Three error strings get their own toasts; the first is compared case-sensitively, the
        // other two ignore case, and any other error shows nothing.
        if (error.getErrorString().equals("UE104")) {
            ToastUtils.showToast(mContext, "视频验证码错误，建议重新获取url地址增加验证码");
        } else if (error.getErrorString().equalsIgnoreCase("UE108")) {
            ToastUtils.showToast(mContext, "未找到录像文件");
        } else if (error.getErrorString().equalsIgnoreCase("UE007")) {
            ToastUtils.showToast(mContext, "播放地址错误,建议重新获取播放地址");
        }
    }

    // 视频清晰度切换回调 ,当尺寸有变化时在此设置
    @Override
    public void onVideoSizeChange(int width, int height) {

    }

    @Override
    public void onPrepared() {
        // 准备完成后开始播放
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onPlayTime(Calendar calendar) {

    }

    @Override
    public void onPlayFinish() {

    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldW, int oldH) {
        // Ignores the reported sizes and reads the current display width instead, keeping the
        // player as wide as the screen.
        if (mEZUIPlayer != null) {
            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            mEZUIPlayer.setSurfaceSize(width, 0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, "onDestroy()");
        // 注销
        switch (cameraProtocol) {
            // Stops the preview, then cleans up HCNetSDK for the whole process.
            case 1:
                stopSinglePreview();
                HCNetSDK.getInstance().NET_DVR_Cleanup();
                break;
            case 2:
                // Order: stop play, release the play port, drop the module and view, log out, then
                // clean up the INetSDK library.
                mLiveModule.stopRealPlay();
                mLiveModule.releasePort();
                mLiveModule = null;
                mSurfaceView = null;
                logout();
                NetSDKLib.getInstance().cleanup();
                break;
            case 3:
                // Frees the EZUIPlayer resources created during protocol 3 setup.
                mEZUIPlayer.releasePlayer();
                break;
        }
    }
}
