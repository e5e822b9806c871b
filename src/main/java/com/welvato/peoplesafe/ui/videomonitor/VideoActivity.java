/*
 * Shows one camera's live stream from a network video device and drives its PTZ arrows. onCreate
 * binds the views, reads the selected camera and the camera list from the intent, and calls
 * initLogin. initLogin prepares the SDK, hooks the surface callback, decrypts the stored password
 * in an async task and then logs in. A successful login starts preview, whose data callback feeds
 * processRealData to open and play the stream through a player port. The shared state is mILogID,
 * mIPlayID and mIPort, each -1 when unset; the lifecycle methods, the surface callback and the
 * arrow listener check them before acting.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import org.MediaPlayer.PlayM4.Player;

public class VideoActivity extends BaseActivity {

    private final String tag = "VideoActivity";
    @BindView(R.id.Sur_Player)
    SurfaceView mSurfaceView;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_player_title)
    TextView mTvPlayTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_player)
    GridView mGridView;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    /**
     * Player port from getPort, -1 while no stream is open. It is saved with the instance state
     * and reset only after freePort succeeds.
     */
    private int mIPort = -1;
    /**
     * Device login handle from NET_DVR_Login_V30; any negative value means not logged in, which
     * onPreview and PTZListener both check.
     */
    private int mILogID = -1;
    /**
     * Start channel and channel count are read from the device info at login. onPreview only plays
     * when the count is at most 1, and the arrows steer mIStartChan.
     */
    private int mIStartChan = 0;
    private int mIChanNum = 0;
    /**
     * Gates both onPreview and processRealData; it is not reassigned in this class.
     */
    private boolean mBNeedDecode = true;
    private boolean mBStopPlayback = false;
    private NET_DVR_DEVICEINFO_V30 mONetDvrDeviceInfoV30;
    private PlaySurfaceView[] playView = new PlaySurfaceView[4];
    /**
     * Live preview handle from NET_DVR_RealPlay_V40, -1 when nothing is playing; onPreview uses it
     * to choose between starting and stopping.
     */
    private int mIPlayID = -1;
    /**
     * Never assigned in this class, so it stays -1. As a result startSinglePreview's playback
     * guard always passes and the inputData retry loop does not run.
     */
    private int mIPlaybackID = -1;
    private ArrayList<Camera.CameraBean.ListBean> cameraList;
    private Camera.CameraBean.ListBean cameraItem;
    //解密后的密码
    private String decrypt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不能左右滑动
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_video);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout and a missing one makes binding fail.
        ButterKnife.bind(this);

        //隐藏地址栏
        mLlLocation.setVisibility(View.GONE);

        mTvTitle.setText(R.string.video_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取请求信息
        cameraItem = getIntent().getParcelableExtra("CameraItem");
        // commonRequire passes both extras on under the same keys. cameraItem must be present,
        // because initLogin reads its fields straight away.
        cameraList = getIntent().getParcelableArrayListExtra("CameraList");

        initLogin();
    }

    /**
     * Order matters here: the SDK is initialised and the surface callback registered before the
     * async login, so a later surface can be attached to the player port.
     */
    private void initLogin() {
        //设置摄像头标题
        mTvPlayTitle.setText(cameraItem.ChannelName);

        if (!initSdk()) {
            finish();
            return;
        }
        if (!initActivity()) {
            finish();
            return;
        }

        // onLogin runs in postTask after the decryption step, so it gets whatever doInBack
        // produced; the progress bar covers the decryption only.
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                //密码解密
                AES aes = new AES();
                try {
                    // If decryption throws, the exception is only printed. decrypt keeps its
                    // previous value (null on first run), and that value is still passed to
                    // onLogin.
                    decrypt = aes.decrypt(cameraItem.Password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void postTask() {
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                onLogin(cameraItem.IP, cameraItem.Port, cameraItem.UserName, decrypt, mSurfaceView);
            }
        }.excuted();

        //方向键监听
        PTZListener ptzListener = new PTZListener();
        mIvUp.setOnTouchListener(ptzListener);
        mIvDown.setOnTouchListener(ptzListener);
        mIvLeft.setOnTouchListener(ptzListener);
        mIvRight.setOnTouchListener(ptzListener);
    }

    //初始化SDK
    private boolean initSdk() {
        // Init failure is only logged. The method returns true on every path, so initLogin never
        // finishes the activity because of it.
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e(tag, "HCNetSDK init is failed!");
        }
        String sdCardDir = getExternalCacheDir().getPath();
        File SDKDir = new File(sdCardDir);
        if (!SDKDir.exists()) {
            SDKDir.mkdirs();
        }
        // SDK log files go to an hcsdk folder under the app's external cache directory, and each
        // missing directory is created first.
        SDKDir = new File(SDKDir, "/hcsdk");
        if (!SDKDir.exists()) {
            SDKDir.mkdirs();
        }
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, SDKDir.getPath(), true);

        return true;
    }


    //控制View载体的生命周期结束再结束播放
    private boolean initActivity() {
        // The callback only repoints the player window when a port already exists; it never starts
        // or stops the stream itself.
        MySurfaceViewCallback callback = new MySurfaceViewCallback();
        mSurfaceView.getHolder().addCallback(callback);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the player port is kept. In a recreated activity the login and play handles start
        // again at -1.
        outState.putInt("mIPort", mIPort);
        super.onSaveInstanceState(outState);
        LogUtil.d(tag, "onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mIPort = savedInstanceState.getInt("mIPort");
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.d(tag, "onRestoreInstanceState");
    }

    @Override
    protected void onResume() {
        // Before login finishes, onPreview only logs. Once a pause has stopped playback
        // successfully, mIPlayID is -1 again, so this call restarts the stream.
        super.onResume();
        //继续播放
        onPreview(mSurfaceView);
    }

    @Override
    protected void onPause() {
        // Playback is stopped on every pause so the device stream and player port are released
        // while the screen is hidden.
        super.onPause();
        //暂停播放
        stopSinglePreview();
    }

    //登录设备
    private void onLogin(String deviceIP, String PORT, String USER, String PWD, SurfaceView mSurfaceView) {
        // Handle and channel state are cleared so that each login reads fresh values starting from
        // -1 and 0.
        if (mILogID != -1) {
            mILogID = -1;
        }
        if (mIStartChan != 0) {
            mIStartChan = 0;
        }
        if (mIChanNum != 0) {
            mIChanNum = 0;
        }

        try {
            if (mILogID < 0) {
                if (mONetDvrDeviceInfoV30 != null) {
                    mONetDvrDeviceInfoV30 = null;
                }
                mONetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
                // Integer.parseInt throws on a non-numeric port string; the catch below logs that
                // and no login takes place.
                mILogID = HCNetSDK.getInstance().NET_DVR_Login_V30(deviceIP, Integer.parseInt(PORT), USER,
                        PWD, mONetDvrDeviceInfoV30);

                if (mILogID < 0) {
                    int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
                    LogUtil.e(tag, "NET_DVR_Login is failed!Err:" + iErr);

                    // Only errors 52 and 3 get a specific toast; other codes are just logged.
                    // Because mILogID is forced to -1, the generic failure toast below shows for
                    // every failed login.
                    if (iErr == 52) {
                        ToastUtils.showToast(mContext, "登录设备的用户数达到最大");
                    } else if (iErr == 3) {
                        ToastUtils.showToast(mContext, "初始化失败，请重新查看");
                    }
                    mILogID = -1;
                }
                // Analog channels take precedence; when byChanNum is 0, the IP channel count is
                // used with byHighDChanNum as the high byte. For example, byIPChanNum 4 and
                // byHighDChanNum 1 give 4 + 256 = 260 channels, which makes onPreview skip
                // playback.
                if (mONetDvrDeviceInfoV30.byChanNum > 0) {
                    mIStartChan = mONetDvrDeviceInfoV30.byStartChan;
                    mIChanNum = mONetDvrDeviceInfoV30.byChanNum;
                } else if (mONetDvrDeviceInfoV30.byIPChanNum > 0) {
                    mIStartChan = mONetDvrDeviceInfoV30.byStartDChan;
                    mIChanNum = mONetDvrDeviceInfoV30.byIPChanNum
                            + mONetDvrDeviceInfoV30.byHighDChanNum * 256;
                }

                if (mILogID < 0) {
                    LogUtil.e(tag, "登录失败");
                    ToastUtils.showToast(mContext, "登录失败" + mILogID);
                } else {
                    //设置网络异常回调，成功后才开始预览
                    LogUtil.d(tag, "mILogID=" + mILogID);
                    ExceptionCallBack oexceptionCbf = new ExceptionCallBack() {
                        @Override
                        public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
                            LogUtil.i(tag, "recv exception, type:" + iType);
                        }
                    };
                    // Preview starts only if the exception callback registers; if registration
                    // fails, the device stays logged in with no video.
                    if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oexceptionCbf)) {
                        LogUtil.e(tag, "网路异常回调失败");
                    } else {
                        LogUtil.d(tag, "*******************登陆成功*******************");
                        onPreview(mSurfaceView);
                    }
                }
            } else {
                if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(mILogID)) {
                    LogUtil.e(tag, "登出失败");
                } else {
                    mILogID = -1;
                }
            }
        } catch (Exception err) {
            LogUtil.e(tag, "错误码:" + err.toString());
        }

    }

    //播放源
    private void onPreview(SurfaceView mSurfaceView) {
        // Acts as a toggle: with no live handle it starts preview, otherwise it stops it. When the
        // device has more than one channel it does nothing.
        if (mILogID < 0) {
            LogUtil.e(tag, "please login on device first");
        } else {
            if (mBNeedDecode && mIChanNum <= 1) {
                if (mIPlayID < 0) {
                    startSinglePreview(mSurfaceView);
                } else {
                    stopSinglePreview();
                }
            }
        }
    }

    /**
     * The data callback forwards every block to processRealData with stream mode 0 and the same
     * surface; the player is opened from the first header block.
     */
    private void startSinglePreview(SurfaceView mSurfaceView) {
        if (mIPlaybackID >= 0) {
            LogUtil.i(tag, "Please stop palyback first");
        } else {
            RealPlayCallBack fRealDataCallBack = new RealPlayCallBack() {
                @Override
                public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
                    processRealData(iDataType, pDataBuffer, iDataSize, 0, mSurfaceView);
                }
            };

            LogUtil.i(tag, "mIStartChan:" + mIStartChan);
            //NET_DVR_PREVIEWINFO结构参数
            NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
            previewInfo.lChannel = mIStartChan; //预览的设备通道
            previewInfo.dwStreamType = 0;  //码流类型：0-主码流，1-子码流，2-码流3，3-码流4，以此类推
            previewInfo.bBlocked = 1;  //请求码流过程是否中阻塞：0-否，1-是

            // On failure mIPlayID stays negative, so the next onPreview tries to start again.
            // Errors 5 and 7 get toasts; any other code is only logged.
            mIPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(mILogID, previewInfo, fRealDataCallBack);
            if (mIPlayID < 0) {
                int iErr = HCNetSDK.getInstance().NET_DVR_GetLastError();
                LogUtil.e(tag, "NET_DVR_RealPlay is failed!Err:" + iErr);
                if (iErr == 5) {
                    ToastUtils.showToast(mContext, "连接到设备的用户个数超过最大:" + iErr);
                } else if (iErr == 7) {
                    ToastUtils.showToast(mContext, "设备不在线或网络原因引起的连接超时:" + iErr);
                }
            } else {
                LogUtil.d(tag, "NetSdk Play sucess ***********************3***************************");
            }
        }
    }

    /**
     * Teardown runs in order: the device stream, then sound, player, stream and port, each step
     * only after the previous one succeeded. mIPlayID is cleared as soon as the device stream
     * stops, but mIPort is cleared only once freePort succeeds.
     */
    private void stopSinglePreview() {
        if (mIPlayID >= 0) {
            if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(mIPlayID)) {
                LogUtil.e(tag, "StopRealPlay is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            } else {
                mIPlayID = -1;
                Player.getInstance().stopSound();
                //player stop play
                if (!Player.getInstance().stop(mIPort)) {
                    LogUtil.e(tag, "stop is failed!");
                } else {
                    if (!Player.getInstance().closeStream(mIPort)) {
                        LogUtil.e(tag, "closeStream is failed!");
                    } else {
                        if (!Player.getInstance().freePort(mIPort)) {
                            LogUtil.e(tag, "freePort is failed!" + mIPort);
                        } else {
                            mIPort = -1;
                        }
                    }
                }

            }
        }
    }


    /**
     * Runs for each block from the SDK data callback. A type 1 block sets up the player once: take
     * a port, set the stream mode, open the block as the stream header with a 2 * 1024 * 1024 =
     * 2,097,152 byte buffer, start play on the surface and enable sound. The first failing step
     * logs and returns. Every other block type is fed to the open port.
     */
    private void processRealData(int iDataType, byte[] pDataBuffer, int iDataSize, int iStreamMode, SurfaceView mSurfaceView) {
        //只有开启解码时才处理数据
        if (mBNeedDecode) {
            if (1 == iDataType) { //系统信息
                // A port already exists, so repeated header blocks are ignored and the open stream
                // is kept.
                if (mIPort >= 0) {
                    return;
                }
                mIPort = Player.getInstance().getPort();  //获得一个播放器内部通道号
                if (mIPort == -1) {
                    LogUtil.e(tag, "getPort is failed with: " + Player.getInstance().getLastError(mIPort));
                    return;
                } else {
                    LogUtil.i(tag, "getPort succ with: " + mIPort);
                }

                // With an empty header the port is still taken but no stream is opened, so later
                // data goes to a port that was never opened.
                if (iDataSize > 0) {
                    //设置要播放的数据模式， 是实时数据流还是回放数据流，参数：端口号，实时流或段视流
                    if (!Player.getInstance().setStreamOpenMode(mIPort, iStreamMode)) {
                        LogUtil.e(tag, "setStreamOpenMode failed");
                        return;
                    }
                    //打开流，参数：端口号，数据流的头部，数据的大小，缓冲区大小
                    if (!Player.getInstance().openStream(mIPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)) {
                        LogUtil.e(tag, "openStream failed");
                        return;
                    }
                    //一切准备工作结束后，开始播放
                    if (!Player.getInstance().play(mIPort, mSurfaceView.getHolder())) {
                        LogUtil.e(tag, "play failed");
                        return;
                    }
                    //打开音频
                    if (!Player.getInstance().playSound(mIPort)) {
                        LogUtil.e(tag, "playSound failed with error code:" + Player.getInstance().getLastError(mIPort));
                        return;
                    }
                }
            } else { //实时流
                //输入实时数据
                if (!Player.getInstance().inputData(mIPort, pDataBuffer, iDataSize)) {
                    // Retries up to 4000 times, 10 ms apart (about 40 seconds), logging every
                    // 100th failure. It keeps going only while mIPlaybackID is non-negative and
                    // mBStopPlayback is false.
                    for (int i = 0; i < 4000 && mIPlaybackID >= 0 && !mBStopPlayback; i++) {
                        if (!Player.getInstance().inputData(mIPort, pDataBuffer, iDataSize)) {
                            if (i % 100 == 0) {
                                LogUtil.e(tag, "inputData failed with: " + Player.getInstance().getLastError(mIPort) + ", i:" + i);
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

    private void cleanup() {
        // Called from onDestroy. onPause has usually stopped preview already; then mIPlayID is -1,
        // the stop does nothing, and only the SDK cleanup runs.
        LogUtil.v(tag, "mIPlayID:" + mIPlayID);
        stopSinglePreview();
        HCNetSDK.getInstance().NET_DVR_Cleanup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanup();
    }


    @Override
    public void finish() {
        super.finish();
        LogUtil.e(tag, "finish()");
    }

    @OnClick({R.id.tv_four, R.id.tv_nine, R.id.tv_sixteen})
    public void switchViewCount(View view) {
        // The same ids are wired by the view binder; an id outside these three falls through
        // without starting anything.
        switch (view.getId()) {
            case R.id.tv_four:
                Intent intent4 = new Intent(mContext, Video4Activity.class);
                commonRequire(intent4);
                break;
            case R.id.tv_nine:
                Intent intent9 = new Intent(mContext, Video9Activity.class);
                commonRequire(intent9);
                break;
            case R.id.tv_sixteen:
                Intent intent16 = new Intent(mContext, Video16Activity.class);
                commonRequire(intent16);
                break;
        }
    }

    //共同需要跳转的操作
    private void commonRequire(Intent intent) {
        // The extras use the keys that onCreate reads, so the next screen gets the same camera and
        // list. Finishing here leads to onDestroy, which stops preview and cleans up the SDK.
        intent.putExtra("CameraItem", cameraItem);
        intent.putParcelableArrayListExtra("CameraList", cameraList);
        startActivity(intent);
        finish();
    }


    /**
     * Keeps the player's output window in step with the surface's lifetime. A recreated surface is
     * attached to the existing port and a destroyed one is detached with null; with no port, both
     * methods return early.
     */
    private class MySurfaceViewCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtil.i(tag, "surface is created" + ">>>mIPort:" + mIPort);
            if (-1 == mIPort) {
                return;
            }
            Surface surface = holder.getSurface();
            if (surface.isValid()) {
                if (!Player.getInstance().setVideoWindow(mIPort, 0, holder)) {
                    LogUtil.e(tag, "Player setVideoWindow failed!");
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtil.i(tag, "Player setVideoWindow release!" + ">>>mIPort:" + mIPort);
            if (-1 == mIPort) {
                return;
            }
            if (holder.getSurface().isValid()) {
                if (!Player.getInstance().setVideoWindow(mIPort, 0, null)) {
                    LogUtil.e(tag, "Player setVideoWindow failed!");
                }
            }

        }
    }

    /* 方向键监听*/
    private class PTZListener implements View.OnTouchListener {

        /**
         * Each arrow sends its own command code on mIStartChan: 0 when pressed and 1 when
         * released, showing the disabled drawable while held. Returning true keeps the touch
         * sequence so the release still arrives; before login, false is returned.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mILogID < 0) {
                LogUtil.e(tag, "please login on a device first");
                return false;
            }

            switch (v.getId()) {
                case R.id.iv_up:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvUp.setBackgroundResource(R.drawable.monitor_up_disabled);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 21, 0);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvUp.setBackgroundResource(R.drawable.monitor_up);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 21, 1);
                    }
                    break;
                case R.id.iv_down:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvDown.setBackgroundResource(R.drawable.monitor_down_disabled);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 22, 0);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvDown.setBackgroundResource(R.drawable.monitor_down);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 22, 1);
                    }
                    break;
                case R.id.iv_left:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvLeft.setBackgroundResource(R.drawable.monitor_left_disabled);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 23, 0);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvLeft.setBackgroundResource(R.drawable.monitor_left);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 23, 1);
                    }
                    break;
                case R.id.iv_right:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvRight.setBackgroundResource(R.drawable.monitor_right_disabled);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 24, 0);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvRight.setBackgroundResource(R.drawable.monitor_right);
                        HCNetSDK.getInstance().NET_DVR_PTZControl_Other(mILogID, mIStartChan, 24, 1);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
