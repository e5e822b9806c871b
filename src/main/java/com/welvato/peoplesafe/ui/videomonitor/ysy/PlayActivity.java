/*
 * Plays one camera stream through EZUIPlayer and lets the user steer the camera's pan-tilt head or
 * jump to a multi-view screen. onCreate reads the app key, access token, play URL and camera item
 * from the launching intent and finishes at once if any of the first three is empty. Otherwise it
 * configures EZUIKit and sets the URL, and playback begins when onPrepared fires. onStop stops the
 * player and onResume restarts it if isResumePlay was set; window, configuration and orientation
 * changes all end in setSurfaceSize, which asks MyOrientationDetector for the screen shape. Arrow
 * presses queue start and stop PTZ commands on a single background thread, and the switch buttons
 * forward the same extras to another activity.
 */
package com.welvato.peoplesafe.ui.videomonitor.ysy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.ui.videomonitor.Video16Activity;
import com.welvato.peoplesafe.ui.videomonitor.Video4Activity;
import com.welvato.peoplesafe.ui.videomonitor.Video9Activity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 萤石云视频播放界面
 */
public class PlayActivity extends Activity implements WindowSizeChangeNotifier.OnWindowSizeChangedListener, EZUIPlayer.EZUIPlayerCallBack {

    private final String tag = "PlayActivity";
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_control_direction)
    RelativeLayout mRlControlDirection;
    @BindView(R.id.ll_control_switch)
    LinearLayout mLlControlSwitch;
    /**
     * Assigned in onCreate only after the extras check passes, so it stays null when onCreate
     * finishes early; onDestroy and onWindowSizeChanged test for that.
     */
    private EZUIPlayer mEZUIPlayer;
    /**
     * Set in onStop when playback should be restarted, then read and cleared in onResume.
     */
    private boolean isResumePlay = false;
    private MyOrientationDetector mOrientationDetector;
    /**
     * Copied from the intent in onCreate and handed on unchanged by commonRequire; deviceSerial
     * comes from cameraItem and addresses the PTZ commands.
     */
    private String appkey, accesstoken, playUrl, deviceSerial;
    private ArrayList<Camera.CameraBean.ListBean> cameraList;
    private Camera.CameraBean.ListBean cameraItem;
    /**
     * A single thread runs PTZ commands strictly in queue order, so a stop never overtakes its
     * start; shutdown in onDestroy lets queued commands finish but refuses new ones.
     */
    private final ExecutorService mPtzExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //随传感器旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // Binding must come before any use of the @BindView fields below, such as
        // mLlControlSwitch.
        ButterKnife.bind(this);
        //标题栏
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.video_activity);
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout-switch row starts hidden, and no code in this class makes it visible again.
        mLlControlSwitch.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        cameraItem = getIntent().getParcelableExtra("CameraItem");
        cameraList = getIntent().getParcelableArrayListExtra("CameraList");
        appkey = intent.getStringExtra("AppKey");
        accesstoken = intent.getStringExtra("AccessToekn");
        playUrl = intent.getStringExtra("PlayUrl");
        // cameraItem is dereferenced here, before the extras check below, so the intent must carry
        // it.
        deviceSerial = cameraItem.HkSerialNo;//用作云台控制命令
        // Only these three strings are checked; finishing and returning skips the player setup, so
        // every field assigned after this point stays null.
        if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(accesstoken) || TextUtils.isEmpty(playUrl)) {
            Toast.makeText(this, "appkey,accesstoken or playUrl is null", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The detector has to exist before setSurfaceSize runs, because that method asks it for
        // the current screen shape.
        mOrientationDetector = new MyOrientationDetector(PlayActivity.this);
        //宽高的监听
        new WindowSizeChangeNotifier(this, this);
        //初始化播放器
        mEZUIPlayer = (EZUIPlayer) findViewById(R.id.player_ui);
        // initProgressBar calls mEZUIPlayer.setSurfaceSize, so it must run after the player view
        // is looked up.
        mEZUIPlayer.setLoadingView(initProgressBar());
        preparePlay();
        // Sizes the surface once for the starting orientation; later changes arrive through
        // onConfigurationChanged and onWindowSizeChanged.
        setSurfaceSize();
        //云台控制上下左右
        OnTouchListener ptzListener = new OnTouchListener();
        // One listener serves all four arrows and branches on the touched view's id.
        mIvUp.setOnTouchListener(ptzListener);
        mIvDown.setOnTouchListener(ptzListener);
        mIvLeft.setOnTouchListener(ptzListener);
        mIvRight.setOnTouchListener(ptzListener);
    }

    /**
     * 自定义ProgressBar（固定位置）
     */
    private ProgressBar initProgressBar() {
        ProgressBar mProgressBar = new ProgressBar(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress));
        mProgressBar.setLayoutParams(lp);
//		设置加载大小
        mEZUIPlayer.setSurfaceSize(0, 0);
        return mProgressBar;
    }

    /**
     * 播放前设置参数
     */
    private void preparePlay() {
        EZUIKit.setDebug(true);//测试用，是否加载调试信息
        // Key, token and callback are all set before setUrl, so the player is configured and can
        // report back by the time it starts preparing.
        EZUIKit.initWithAppKey(getApplication(), appkey);
        EZUIKit.setAccessToken(accesstoken);
        mEZUIPlayer.setCallBack(this);
        LogUtil.e(tag, playUrl);
        mEZUIPlayer.setUrl(playUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Orientation callbacks run only while the activity is resumed; onPause disables them
        // again.
        mOrientationDetector.enable();
        LogUtil.d(tag, "onResume");
        // This restarts playback only when onStop flagged it; the first start comes from
        // onPrepared instead.
        if (isResumePlay) {
            isResumePlay = false;
            mEZUIPlayer.startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationDetector.disable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d(tag, "onStop + " + mEZUIPlayer.getStatus());
        // The status is compared with 2 as written; any other status marks playback to restart on
        // the next onResume.
        if (mEZUIPlayer.getStatus() != 2) {
            isResumePlay = true;
        }
        // The player is stopped on every onStop whatever the flag says.
        mEZUIPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, "PlayActivity onDestroy");
        mPtzExecutor.shutdown();
        // mEZUIPlayer is null when onCreate finished early because of missing extras.
        if (mEZUIPlayer != null) {
            mEZUIPlayer.releasePlayer();
        }
    }

    @Override
    public void onPlaySuccess() {
        LogUtil.i(tag, "播放成功");
    }

    @Override
    public void onPlayFail(EZUIError error) {
        LogUtil.e(tag, "播放失败");
        // Only three error strings produce a toast, and all other errors are just logged. UE104 is
        // matched case-sensitively, while the other two ignore case.
        if (error.getErrorString().equals("UE104")) {
            ToastUtils.showToast(PlayActivity.this, "视频验证码错误，建议重新获取url地址增加验证码");
        } else if (error.getErrorString().equalsIgnoreCase("UE108")) {
            ToastUtils.showToast(PlayActivity.this, "未找到录像文件");
        } else if (error.getErrorString().equalsIgnoreCase("UE007")) {
            ToastUtils.showToast(PlayActivity.this, "播放地址错误,建议重新获取播放地址");
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        LogUtil.d(tag, "onVideoSizeChange " + " width = " + width + "   height = " + height);
    }

    @Override
    public void onPrepared() {
        LogUtil.d(tag, "onPrepared");
        // Playback starts as soon as the player reports it is prepared, so setting the URL in
        // onCreate is enough to begin playing.
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onPlayTime(Calendar calendar) {
        LogUtil.d(tag, "onPlayTime");
        if (calendar != null) {
            LogUtil.d(tag, "onPlayTime" + " calendar = " + calendar.getTime().toString());
        }
    }

    @Override
    public void onPlayFinish() {
        LogUtil.d(tag, "onPlayFinish");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.d(tag, "onConfigurationChanged");
        setSurfaceSize();
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldW, int oldH) {
        if (mEZUIPlayer != null) {
            setSurfaceSize();
        }
    }

    /**
     * In portrait the surface gets the display width and 0 for its height, and the direction pad
     * is shown. In landscape it gets the full display size and the pad is hidden. For example, a
     * 1080x1920 display held upright gives setSurfaceSize(1080, 0).
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The shape comes from the display size reported by the detector's WindowManager, not from
        // dm.
        boolean isWideScrren = mOrientationDetector.isWideScrren();
        if (!isWideScrren) {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, 0);
            mRlControlDirection.setVisibility(View.VISIBLE);
        } else {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
            mRlControlDirection.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 方向监控器（用于强制切换屏幕）
     */
    public class MyOrientationDetector extends OrientationEventListener {

        /**
         * Used only to read the current display size.
         */
        private WindowManager mWindowManager;
        /**
         * Holds the last quadrant seen, one of 0, 90, 180 or 270. It starts at 0, so a first
         * reading in the 0 quadrant changes nothing.
         */
        private int mLastOrientation = 0;

        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        }

        /**
         * Reports wide only when the width is strictly greater than the height, so a square
         * display counts as not wide; for example, 1920x1080 gives true.
         */
        public boolean isWideScrren() {
            Display display = mWindowManager.getDefaultDisplay();
            Point pt = new Point();
            display.getSize(pt);
            return pt.x > pt.y ? true : false;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Only a change of quadrant does anything, so small tilts within one quadrant return
            // without effect.
            int value = getCurentOrientationEx(orientation);
            if (value != mLastOrientation) {
                mLastOrientation = value;
                // If the requested orientation was pinned to portrait or landscape, any change of
                // quadrant hands it back to the sensor.
                int current = getRequestedOrientation();
                if (current == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || current == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }
        }

        // 计算方向
        private int getCurentOrientationEx(int orientation) {
            int value;
            // Sorts the angle into quadrants centred on 0, 90, 180 and 270: 50 gives 90, 200 gives
            // 180 and 320 gives 0. The -1 that OrientationEventListener reports when the device
            // lies flat is below 45, so it also maps to 0.
            if (orientation >= 315 || orientation < 45) {
                value = 0;
            } else if (orientation >= 45 && orientation < 135) {
                value = 90;
            } else if (orientation >= 135 && orientation < 225) {
                value = 180;
            } else if (orientation >= 225 && orientation < 315) {
                value = 270;
            } else {
                value = 0;
            }
            return value;
        }
    }

    /**
     * 云台控制一拉一放命令
     *
     * @param command 云台指令
     * @param action  启动或停止
     */
    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        // Runs in order on one background thread so the SDK calls do not block the touch handler on the UI thread.
        mPtzExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays false if the device reports no camera or the SDK throws, so the log line
                // then shows a failed command.
                boolean ptz_result = false;
                EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
                try {
                    // Device info is fetched again for every command, so each press and each
                    // release makes an SDK lookup before the PTZ call.
                    EZDeviceInfo deviceInfo = ezOpenSDK.getDeviceInfo(deviceSerial);
                    List<EZCameraInfo> cameraInfoList = deviceInfo.getCameraInfoList();
                    if (deviceInfo.getCameraNum() > 0 && cameraInfoList != null && cameraInfoList.size() > 0) {
                        // Only the first camera of the device is steered, and the final argument
                        // is passed as 1 for every command.
                        EZCameraInfo cameraInfo = cameraInfoList.get(0);
                        ptz_result = ezOpenSDK.controlPTZ(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo(), command, action, 1);
                    }
                } catch (BaseException e) {
                    // Failures are only printed and logged; the user sees no message.
                    e.printStackTrace();
                }
                LogUtil.i(tag, "controlPTZ ptzCtrl result: " + ptz_result);
            }
        });
    }

    /**
     * 切换视频分栏个数
     */
    @OnClick({R.id.tv_four, R.id.tv_nine, R.id.tv_sixteen})
    public void switchViewCount(View v) {
        Intent intent;
        // Each button opens the multi-view activity with the matching number of panes, and
        // commonRequire then closes this one.
        switch (v.getId()) {
            case R.id.tv_four:
                intent = new Intent(this, Video4Activity.class);
                commonRequire(intent);
                break;
            case R.id.tv_nine:
                intent = new Intent(this, Video9Activity.class);
                commonRequire(intent);
                break;
            case R.id.tv_sixteen:
                intent = new Intent(this, Video16Activity.class);
                commonRequire(intent);
                break;
        }
    }

    /**
     * 提取公共属性再跳转界面
     */
    private void commonRequire(Intent intent) {
        // These extras use the same keys this activity reads in onCreate, including the spelling
        // "AccessToekn", plus an isYSY flag set to true.
        intent.putExtra("AppKey", appkey);
        intent.putExtra("AccessToekn", accesstoken);
        intent.putExtra("PlayUrl", playUrl);
        intent.putExtra("isYSY", true);
        intent.putExtra("CameraItem", cameraItem);
        intent.putParcelableArrayListExtra("CameraList", cameraList);
        startActivity(intent);
        // Finishing means Back from the new screen will not return here; onStop and onDestroy then
        // stop and release this player.
        finish();
    }

    /**
     * 触摸事件监听
     */
    private class OnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionevent) {
            // ACTION_DOWN starts movement and ACTION_UP stops it in the same direction; moves and
            // ACTION_CANCEL send no command.
            switch (motionevent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    switch (view.getId()) {
                        case R.id.iv_up:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.iv_down:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.iv_left:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.iv_right:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                            break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {
                        case R.id.iv_up:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.iv_down:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.iv_left:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.iv_right:
                            ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                            break;
                    }
                    break;
            }
            return false;
        }
    }
}
