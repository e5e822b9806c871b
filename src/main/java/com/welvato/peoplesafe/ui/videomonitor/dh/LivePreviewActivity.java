/*
 * Shows live video from one camera passed in the intent and lets the user pan it with four arrow
 * buttons. onCreate binds the views, initialises the SDK and starts a task that decrypts the
 * stored password and logs in to the device. When the login finishes, postTask creates the PTZ
 * controller and a LivePreviewModule for the login handle, registers this activity as the surface
 * callback and starts playback. onResume and onPause restart and stop the stream. onDestroy stops
 * it, releases the play port, logs out and cleans up the SDK.
 */
package com.welvato.peoplesafe.ui.videomonitor.dh;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class LivePreviewActivity extends BaseActivity implements SurfaceHolder.Callback {
    private final String tag = "LivePreviewActivity";

    @BindView(R.id.real_view)
    SurfaceView mRealView;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Filled from the "CameraItem" intent extra. It supplies IP, Port as a string, UserName and
     * the encrypted Password, and the login task reads it without a null check, so the extra is
     * required.
     */
    private Camera.CameraBean.ListBean cameraBean;

    /**
     * channel 0 and streamType 1 go to every startPlay call; the module maps streamType 1 to 3
     * before calling the SDK.
     */
    private int channel = 0;
    private int streamType = 1;
    /**
     * Zero means not logged in. The login task sets it, and logout resets it to zero on success.
     */
    private long mLoginHandle;
    /**
     * Stays false until startPlay reports success, and the PTZ touch listener checks it first.
     */
    private boolean isPlaySuccess;

    /**
     * Both stay null until the login task's postTask runs, which is why the lifecycle methods
     * check mLiveModule for null.
     */
    private LivePreviewModule mLiveModule;
    private PTZControl ptzControl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_preview);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.video_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cameraBean = getIntent().getParcelableExtra("CameraItem");
        //初始化SDK库
        NetSDKLib.getInstance().init();
        //注册登陆
        initLogin();

        // One listener is shared by all four arrow buttons and picks the action by view id.
        PTZ_Listener ptz_listener = new PTZ_Listener();
        mIvUp.setOnTouchListener(ptz_listener);
        mIvDown.setOnTouchListener(ptz_listener);
        mIvLeft.setOnTouchListener(ptz_listener);
        mIvRight.setOnTouchListener(ptz_listener);
    }

    private void initLogin() {
        new MyAsyncTask() {

            // Keeps -100 when the SDK error matches no index from 0 to 400, so the failure toast
            // then shows -100.
            int errorCode = -100;

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                //解密密码
                AES aes = new AES();
                String decryptPwd = null;
                try {
                    // If decryption throws, a toast is posted and the method returns without
                    // logging in, so mLoginHandle stays 0.
                    decryptPwd = aes.decrypt(cameraBean.Password);
                } catch (Exception e) {
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, "解码失败");
                        }
                    });
                    return;
                }
                //注册登录
                int m_nSpecCap = 20;//登录类型

                Integer err = new Integer(0);
                NET_DEVICEINFO_Ex m_stDeviceInfo = new NET_DEVICEINFO_Ex();
                // Port is parsed here, so a non-numeric port throws NumberFormatException inside
                // the task; a returned handle of 0 means the login failed.
                mLoginHandle = INetSDK.LoginEx2(cameraBean.IP,
                        Integer.parseInt(cameraBean.Port),
                        cameraBean.UserName,
                        decryptPwd,
                        m_nSpecCap,
                        null,
                        m_stDeviceInfo,
                        err);
                LogUtil.v(tag, "mLoginHandle:" + mLoginHandle);
                // 登录失败
                if (0 == mLoginHandle) {
                    int mErrorCode = INetSDK.GetLastError();
                    // SDK 错误码为 0x80000000 | 序号，取出序号
                    for (int i = 0; i <= 400; i++) {
                        // Example: if GetLastError returns 0x80000007, the loop matches at i = 7
                        // and stores 7; OR-ing with 0x80000000 sets the sign bit, the same way the
                        // SDK's code does.
                        if ((i | 0x80000000) == mErrorCode) {
                            errorCode = i;
                            break;
                        }
                    }
                    LogUtil.e(tag, "mErrorCode:" + errorCode );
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
                // onDestroy nulls mRealView, so if the activity is destroyed while the login is
                // running, the task stops here.
                if (mRealView == null) {
                    return;
                }
                ptzControl = new PTZControl();
                mLiveModule = new LivePreviewModule(mContext, mLoginHandle);

                //播放实时视频
                mRealView.getHolder().addCallback(LivePreviewActivity.this);
                // Stopping first zeroes the module's real-play handle and recording flag before
                // the new start.
                mLiveModule.stopRealPlay();
                isPlaySuccess = mLiveModule.startPlay(channel, streamType, mRealView);
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the module's play port to the surface each time the surface is created, for
        // example after returning to the activity.
        mLiveModule.initSurfaceView(mRealView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the login task finishes there is no module, so a resume in that window does
        // nothing.
        if (mLiveModule != null) {
            // Uses the same stop-then-start order as postTask, requesting the stream again after
            // onPause stopped it.
            mLiveModule.stopRealPlay();
            isPlaySuccess = mLiveModule.startPlay(channel, streamType, mRealView);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLiveModule != null) {
            mLiveModule.stopRealPlay();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop the stream, give back the play port, log out, and only then clean
        // up the SDK, since logout still calls into it.
        super.onDestroy();
        if (mLiveModule != null) {
            mLiveModule.stopRealPlay();
            mLiveModule.releasePort();
        }
        mLiveModule = null;
        mRealView = null;
        logout();
        //释放SDK库
        NetSDKLib.getInstance().cleanup();
    }

    private boolean logout() {
        boolean retLogout = false;
        // When the login never succeeded or logout already ran, this returns false without calling
        // the SDK.
        if (0 == mLoginHandle) {
            return retLogout;
        }

        retLogout = INetSDK.Logout(mLoginHandle);

        // The handle is kept when Logout fails, so a later logout call can try again.
        if (true == retLogout) {
            mLoginHandle = 0;
        }
        return retLogout;
    }

    private class PTZ_Listener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unconsumed. isPlaySuccess becomes true only in
            // postTask after ptzControl exists, so this check also keeps ptzControl from being
            // used while it is null.
            if (!isPlaySuccess) {
                LogUtil.e(tag, "please login on a device first");
                return false;
            }
            switch (v.getId()) {
                case R.id.iv_up:
                    //云台控制（上下左右）
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvUp.setBackgroundResource(R.drawable.monitor_up_disabled);
                        ptzControl.ptzControlUp(mLoginHandle, channel, (byte) 0, (byte) 8);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvUp.setBackgroundResource(R.drawable.monitor_up);
                    }
                    break;
                case R.id.iv_down:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvDown.setBackgroundResource(R.drawable.monitor_down_disabled);
                        ptzControl.ptzControlDown(mLoginHandle, channel, (byte) 0, (byte) 8);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvDown.setBackgroundResource(R.drawable.monitor_down);
                    }
                    break;
                case R.id.iv_left:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvLeft.setBackgroundResource(R.drawable.monitor_left_disabled);
                        ptzControl.ptzControlLeft(mLoginHandle, channel, (byte) 0, (byte) 8);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvLeft.setBackgroundResource(R.drawable.monitor_left);
                    }
                    break;
                case R.id.iv_right:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mIvRight.setBackgroundResource(R.drawable.monitor_right_disabled);
                        ptzControl.ptzControlRight(mLoginHandle, channel, (byte) 0, (byte) 8);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        mIvRight.setBackgroundResource(R.drawable.monitor_right);
                    }
                    break;
            }
            // Consuming the event is what makes Android deliver the later ACTION_UP to this
            // listener after ACTION_DOWN.
            return true;
        }
    }
}
