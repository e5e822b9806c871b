/*
 * Ties a ZXing scanner view, an inactivity timer and a beeper to the activity lifecycle: the
 * camera runs between onResume and onPause, and each decoded text goes to handleDecode, which
 * either opens a result screen and finishes or shows a toast and resumes the preview.
 */
package com.welvato.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.polling.ScanGroup;
import com.welvato.peoplesafe.bean.polling.ScanSingle;
import com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceDetailActivity;
import com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceGroupActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码界面：相机预览帧由 ZXing 解码，结果交给 handleDecode。
 * 默认把巡检二维码（设备或设备组的 JSON）交给设备详情或设备组界面，启动本界面时的附加参数一并传过去。
 */
public class CaptureActivity extends Activity implements ZXingScannerView.ResultHandler {

    protected InactivityTimer inactivityTimer;
    protected BeepManager beepManager;
    private ZXingScannerView mScannerView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_capture);
        mScannerView = new ZXingScannerView(this);
        ((FrameLayout) findViewById(R.id.capture_preview)).addView(mScannerView);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts so the first decode has somewhere to go.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        inactivityTimer.onActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping releases the camera while paused, and cancelling the timer keeps a background
        // activity from being finished by it.
        mScannerView.stopCamera();
        inactivityTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.cancel();
        beepManager.close();
        super.onDestroy();
    }

    @Override
    public void handleResult(Result rawResult) {
        // The scanner calls this once per decode and then stops delivering frames until
        // resumeCameraPreview.
        handleDecode(rawResult, new Bundle());
    }

    /** 扫到二维码 */
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String text = rawResult.getText();
        Intent intent;
        try {
            // Group JSON is recognised by the FireDeviceList text anywhere in the content;
            // everything else must parse as a single device with a FireDeviceGuid.
            if (text.contains("FireDeviceList")) {
                ScanGroup group = new Gson().fromJson(text, ScanGroup.class);
                intent = new Intent(this, ResultDeviceGroupActivity.class).putExtra("scan_group", group);
            } else {
                ScanSingle single = new Gson().fromJson(text, ScanSingle.class);
                // A null result or missing guid is turned into a runtime error so it takes the
                // same unrecognised-code path as malformed JSON.
                if (single == null || single.FireDeviceGuid == null) throw new IllegalStateException(text);
                // 独立任务只认任务里的那台设备
                String fireDeviceGuid = getIntent().getStringExtra("fireDeviceGuid");
                // Without a fireDeviceGuid extra any device is accepted.
                if (fireDeviceGuid != null && !fireDeviceGuid.equals(single.FireDeviceGuid)) {
                    ToastUtils.showToast(this, "扫描的设备与任务设备不一致");
                    mScannerView.resumeCameraPreview(this);
                    return;
                }
                intent = new Intent(this, ResultDeviceDetailActivity.class).putExtra("scan_single", single);
            }
        } catch (RuntimeException e) {
            ToastUtils.showToast(this, "无法识别的二维码");
            // Scanning continues instead of closing, so the user can try another code.
            mScannerView.resumeCameraPreview(this);
            return;
        }
        // All extras from the launching intent go along to the result screen.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing keeps Back from returning to the scanner.
        finish();
    }

    /** 五分钟无操作后关闭扫码界面 */
    public static class InactivityTimer {
        private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable finisher;

        InactivityTimer(final Activity activity) {
            finisher = new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            };
        }

        public void onActivity() {
            // Cancelling first leaves at most one pending finish, so each call restarts the
            // five-minute wait.
            cancel();
            handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
        }

        public void cancel() {
            handler.removeCallbacks(finisher);
        }
    }

    /** 扫码成功时响一声并振动 */
    public static class BeepManager {
        /**
         * The tone plays on the music stream at maximum volume for 200 ms per scan.
         */
        private final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        private final Vibrator vibrator;

        BeepManager(Context context) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        public void playBeepSoundAndVibrate() {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
            // getSystemService may return null, and the vibration is then skipped.
            if (vibrator != null) vibrator.vibrate(200L);
        }

        void close() {
            // release frees the ToneGenerator, so no beep may play after onDestroy.
            toneGenerator.release();
        }
    }
}
