// Stand-in for cjt2325 CameraView's JCameraView (not served by Maven Central): android.hardware.Camera preview; tap takes a photo, long press records a video.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    private final SurfaceView surfaceView;
    private final TextView tipView;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private boolean surfaceReady;
    private int features = BUTTON_STATE_BOTH, mediaQuality = 1600000;
    private String saveVideoPath, saveVideoName;
    private JCameraListener jCameraListener;
    private JCameraLisenter jCameraLisenter;
    private ClickListener leftClickListener;
    private ErrorListener errorListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tipView = label("", 14, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 130);
        TextView shutter = label("●", 56, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 40);
        TextView back = label("返回", 18, Gravity.BOTTOM | Gravity.START, 60);
        ((LayoutParams) back.getLayoutParams()).setMarginStart((int) (40 * getResources().getDisplayMetrics().density));
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
            else if (jCameraLisenter != null) jCameraLisenter.quit();
        });
        shutter.setOnClickListener(v -> {
            if (features != BUTTON_STATE_ONLY_RECORDER) takePicture();
        });
        shutter.setOnLongClickListener(v -> {
            // Here a recording lasts until the finger lifts, while the library's capture button
            // also stops it on its own after its maximum duration.
            if (features != BUTTON_STATE_ONLY_CAPTURE) startRecord();
            return true;
        });
        shutter.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && recorder != null) stopRecord();
            return false;
        });
    }

    private TextView label(String text, float sizeSp, int gravity, int bottomMarginDp) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(sizeSp);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.bottomMargin = (int) (bottomMarginDp * getResources().getDisplayMetrics().density);
        addView(label, params);
        return label;
    }

    /** BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH. */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setSaveVideoName(String name) {
        saveVideoName = name;
    }

    /** Video bit rate in bits per second. */
    public void setMediaQuality(int bitRate) {
        mediaQuality = bitRate;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setJCameraLisenter(JCameraLisenter listener) {
        jCameraLisenter = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    /** Opens the back camera; a camera that cannot be had is reported through the ErrorListener. */
    public void onResume() {
        try {
            camera = Camera.open();
            if (camera == null) throw new RuntimeException("no back camera");
            camera.setDisplayOrientation(90);
            if (surfaceReady) startPreview();
        } catch (RuntimeException e) {
            camera = null;
            error();
        }
    }

    public void onPause() {
        if (recorder != null) {
            releaseRecorder();
            videoFile.delete();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            error();
        }
    }

    private void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, taken) -> {
            Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
            // The sensor is landscape; turn the photo upright like the preview.
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap bitmap = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
            // Both listeners are told as soon as the photo is taken, while the library first shows
            // the photo with cancel and confirm buttons and reports only on confirm.
            if (jCameraListener != null) jCameraListener.captureSuccess(bitmap);
            if (jCameraLisenter != null) jCameraLisenter.captureSuccess(bitmap);
        });
    }

    private void startRecord() {
        if (camera == null) return;
        File dir = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath());
        dir.mkdirs();
        videoFile = new File(dir, saveVideoName != null ? saveVideoName : "video_" + System.currentTimeMillis() + ".mp4");
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (RuntimeException e) {
            releaseRecorder();
            if (errorListener != null) errorListener.AudioPermissionError();
            return;
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoEncodingBitRate(mediaQuality);
        recorder.setOrientationHint(90);
        recorder.setOutputFile(videoFile.getPath());
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            error();
        }
    }

    private void stopRecord() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Too short to hold a frame: drop it and keep the camera.
            releaseRecorder();
            videoFile.delete();
            return;
        }
        releaseRecorder();
        Bitmap firstFrame;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(videoFile.getPath());
            firstFrame = retriever.getFrameAtTime(0);
        } catch (IOException | RuntimeException e) {
            error();
            return;
        }
        if (jCameraListener != null) jCameraListener.recordSuccess(videoFile.getPath(), firstFrame);
        if (jCameraLisenter != null) jCameraLisenter.recordSuccess(videoFile.getPath(), firstFrame);
    }

    private void releaseRecorder() {
        recorder.reset();
        recorder.release();
        recorder = null;
        camera.lock();
    }

    private void error() {
        if (errorListener != null) errorListener.onError();
    }
}
