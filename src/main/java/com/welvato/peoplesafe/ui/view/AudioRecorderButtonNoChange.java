/*
 * Records a voice clip while the button is held. A long press names the output file and asks
 * AudioManager to prepare, and its wellPrepared callback opens the recording dialog and starts a
 * background timer that adds 0.1 seconds to mTime every 100 ms and posts messages to mHandler. The
 * handler updates the voice level, vibrates near 50 seconds and ends the recording at 60. Touch
 * events move the button between the normal, recording and want-to-cancel states. A release
 * discards a clip under one second or a cancelled one, or hands the file and its rounded length to
 * AudioFinishRecorderListener.
 */
package com.welvato.peoplesafe.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.record.dialog.AudioManager;
import com.welvato.peoplesafe.record.dialog.DialogManager;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AudioRecorderButtonNoChange extends AppCompatButton implements AudioManager.AudioStateListener{

    /**
     * This is how many pixels the finger may move above or below the button before a release
     * counts as cancel, and no horizontal margin is allowed.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    private DialogManager mDialogManager;
    private AudioManager mAudioManager;


    private final String tag = "AudioRecorderButtonNoChange";

    private AudioFinishRecorderListener mListener;


    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;


    /**
     * Only changeState writes mCurState, and it skips unchanged values, so repeated move events do
     * not redo the background, text and dialog updates.
     */
    private int mCurState = STATE_NORMAL;
    /**
     * wellPrepared sets this flag and reset clears it, and because the timer thread loops while it
     * is true, reset also ends that thread.
     */
    private boolean isRecording = false;
    private boolean mReady;

    private boolean isPolling = false;

    /**
     * 背景样式的标志位，true使用mipmap图片，false使用drawable背景
     */
    private boolean isTroubleArchitecture = true;
    private long actionDownTime = 0L;
    private float mTime;

    private final int MSG_AUDIO_PREPARED = 0X110;
    private final int MSG_VOICE_CHANGE = 0X111;
    private final int MSG_DIALOG_DISMISS = 0X112;
    private final int MSG_TO_60 = 0X113;
    private final int MSG_TO_50 = 0X114;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_AUDIO_PREPARED://录音机准备好以后的回调
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGE:
                    LogUtil.v(tag, "mTime:" + mTime + "\tisRecording:" + isRecording);
                    mDialogManager.updateVoiceLevel(mAudioManager.getVoiceLevel(7));
                    // The label shows the whole seconds left during the last ten: at mTime 53.4 it
                    // reads 6, since (int)(60 - 53.4) truncates 6.6.
                    if (mTime >= 50 && mTime <= 60) {
                        mDialogManager.updateLabelText("还能录制 " + (int) (60 - mTime) + " 秒");
                    }
                    break;
                case MSG_DIALOG_DISMISS://录制过短提示后关闭对话框
                    mDialogManager.dismissDialog();
                    mAudioManager.cancel();
                    break;
                case MSG_TO_60://录制时间过长自动结束，并执行回调自传录制文件
                    // This handles reaching 60 seconds without a release: a clip longer than one
                    // second is delivered before the recorder is released.
                    if (mListener != null && mTime > 1) {
                        LogUtil.v(tag, "mTime:" + mTime);
                        // The float length is rounded to whole seconds, so 60.04 becomes 60.
                        int seconds = Math.round(mTime);
                        mListener.onFinish(seconds, mAudioManager.getCurrentFilePath());

                    }
                    mDialogManager.dismissDialog();
                    mAudioManager.release();
                    reset();//恢复标志位
                    ToastUtils.showToast(getContext(), "最大录制时长60秒");
                    break;

                case MSG_TO_50://录制提醒
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    long[] pattern = {200, 800};   // 停止 开启
                    // A repeat index of -1 plays the pattern once instead of looping it.
                    vibrator.vibrate(pattern, -1);
                    break;
            }
        }
    };
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    if (mTime >= 60) {
                        mHandler.sendEmptyMessage(MSG_TO_60);
                    } else if (mTime >= 50 && mTime < 50.1f) {
                        mHandler.sendEmptyMessage(MSG_TO_50);
                    }
                    mTime += 0.1f;//每0.1秒累加一次录制时长
                    // Time is added per loop tick rather than measured from a clock, and the voice
                    // level update follows each sleep.
                    Thread.sleep(100);
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    public AudioRecorderButtonNoChange(Context context) {
        this(context, null);
    }

    public AudioRecorderButtonNoChange(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The button must be created with an Activity context, because DialogManager receives that
        // context cast to Activity.
        mDialogManager = new DialogManager((Activity) getContext());
        String dir = context.getExternalFilesDir(null) + "/audio";
        mAudioManager = AudioManager.getInstance(dir);
        mAudioManager.setOnAudioStateListener(this);
        //当长按此按钮时执行
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long actionUpTime = System.currentTimeMillis();
                LogUtil.v(tag, "onLongClick:" + (actionUpTime - actionDownTime) + "ms");
                mReady = true;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());
                String date = formatter.format(curDate);
                String path = "";
                // Without polling, every recording reuses temp.mp3; with polling, each recording
                // gets a name built from the current time to the second.
                if (!isPolling) {
                    path = "temp.mp3";
                } else {
                    path = date + ".mp3";
                }
                mAudioManager.setAudioName(path);
                // Recording itself begins only when AudioManager calls wellPrepared.
                mAudioManager.prepareAudio();
                return false;
            }
        });
    }


    @Override
    public void wellPrepared() {
        LogUtil.e(tag, "record ready finish!");
        mDialogManager.showRecordingDialog();
        // isRecording is set before MSG_AUDIO_PREPARED is posted, so the timer loop started from
        // the handler sees true on its first check.
        isRecording = true;
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stops parent views such as scrolling containers from taking over the gesture, so
        // the move and up events keep arriving here.
        getParent().requestDisallowInterceptTouchEvent(true);
        int x = 0;
        int y = 0;

        int action = event.getAction();
        //获取X坐标
        x = (int) event.getX();
        //获取Y坐标
        y = (int) event.getY();

        switch (action) {
            //手指按下去的处理
            case MotionEvent.ACTION_DOWN:
                LogUtil.i(tag, "action_down:x:" + x + "\ty:" + y);
                if (touchDownListener != null) {
                    touchDownListener.onTouchDown();
                }
                // isRecording is still false at this point, so changeState only updates the button
                // and leaves the recording dialog alone.
                changeState(STATE_RECORDING);
                actionDownTime = System.currentTimeMillis();
                break;
            //手指移动的处理
            case MotionEvent.ACTION_MOVE:
                LogUtil.i(tag, "action_up:x:" + x + "\ty:" + y);
                if (isRecording) {
                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            //手指放开的处理
            case MotionEvent.ACTION_UP:
                // No long press happened, so nothing was prepared and the release is treated as an
                // ordinary tap.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // A release before wellPrepared or under one second is discarded: the warning is
                // shown, the file is cancelled and the dialog closes 1300 ms later.
                if (!isRecording || mTime < 1) {
                    LogUtil.v(tag, mTime + "\tisRecording:" + isRecording);
                    mDialogManager.tooShort();
                    mAudioManager.cancel();
                    mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 1300);
                } else if (mCurState == STATE_RECORDING) {

                    LogUtil.v(tag, mTime + "\tisRecording:" + isRecording);
                    mDialogManager.dismissDialog();
                    mAudioManager.release();

                    // With mTime 2.36 the listener receives 2 seconds and the path from
                    // AudioManager.
                    if (mListener != null && mTime > 1) {
                        LogUtil.v(tag, "mTime:" + mTime);
                        int seconds = Math.round(mTime);
                        mListener.onFinish(seconds, mAudioManager.getCurrentFilePath());

                    }

                } else if (mCurState == STATE_WANT_TO_CANCEL) {
                    LogUtil.e(tag, mTime + "\tisRecording:" + isRecording);
                    mDialogManager.dismissDialog();
                    mAudioManager.cancel();

                }
                // This runs for every prepared release and clears isRecording, so the timer thread
                // exits and mTime starts from zero next time.
                reset();
                break;

        }
        return super.onTouchEvent(event);
    }

    private void reset() {
        isRecording = false;
        mReady = false;
        mTime = 0;
        changeState(STATE_NORMAL);
    }

    private boolean wantToCancel(int x, int y) {
        // For a 200×100 button, x = -5 cancels and y = -60 cancels, while y = 140 does not because
        // the lower limit is 150.
        if (x < 0 || x > getWidth()) {
            return true;
        }

        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    private void changeState(int state) {
        if (mCurState != state) {
            mCurState = state;
            switch (state) {
                case STATE_NORMAL:
                    // isTroubleArchitecture chooses between the mipmap images and the drawable
                    // backgrounds in every state.
                    setBackgroundResource(isTroubleArchitecture ? R.mipmap.record_button_noword : R.drawable.btn_record_normal);
                    setText(R.string.str_record_normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(isTroubleArchitecture ? R.mipmap.record_button_noword_press : R.drawable.btn_recording);
                    setText(R.string.str_record_recording);
                    // isRecording is true only after wellPrepared has shown the recording dialog,
                    // so moving back from want-to-cancel updates the dialog while ACTION_DOWN does
                    // not.
                    if (isRecording) {
                        mDialogManager.recoding();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    setBackgroundResource(isTroubleArchitecture ? R.mipmap.record_button_noword_press : R.drawable.btn_recording);
                    setText(R.string.str_record_cancel);
                    // Want-to-cancel is entered only from ACTION_MOVE while recording, after
                    // wellPrepared has called showRecordingDialog.
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    /**
     * 设置背景样式的标志位，true使用mipmap图片，false使用drawable背景
     */
    public void setIsTroubleArchitecture(boolean isTroubleArchitecture) {
        this.isTroubleArchitecture = isTroubleArchitecture;
    }

    /**
     * This chooses how onLongClick names the next file: true gives time-based names, and false
     * gives the shared temp.mp3.
     */
    public void setDirNamePolling(boolean polling) {
        isPolling = polling;
    }

    public interface AudioFinishRecorderListener {
        /**
         * The listener receives the length rounded to whole seconds and the path reported by
         * AudioManager.
         */
        void onFinish(float second, String filePath);

    }

    public void setOnAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.mListener = listener;
    }
    public interface OnTouchDownListener{
        void onTouchDown();
    }
    private OnTouchDownListener touchDownListener;

    /**
     * The listener is called on every ACTION_DOWN, before the long press and before any recording
     * is prepared.
     */
    public void setOnTouchDownListener(OnTouchDownListener listener){
        this.touchDownListener = listener;
    }
}
