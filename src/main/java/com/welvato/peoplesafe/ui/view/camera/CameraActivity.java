/*
 * Hosts a JCameraView that takes a photo or records a video and hands the result back to the
 * caller. onCreate picks the view's feature mode from the "state" extra, sets where video is saved
 * and registers the activity as the listener; onResume and onPause are forwarded to the view. A
 * photo result carries isVideo=false and a local image path, a video result carries isVideo=true,
 * the video path and the JPEG bytes of its first frame. quit finishes without setting a result.
 */
package com.welvato.peoplesafe.ui.view.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.lisenter.JCameraLisenter;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CameraActivity extends AppCompatActivity implements JCameraLisenter {

    @BindView(R.id.camera_view) JCameraView mCameraView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        // A missing extra reads as 0 and, like any value other than 1 or 2, falls to the last
        // branch and gets 259.
        int state = getIntent().getIntExtra("state", 0);
        if (state == 1) {
            mCameraView.setFeatures(257);
        } else if (state == 2) {
            mCameraView.setFeatures(258);
        } else {
            mCameraView.setFeatures(259);
        }
        //视频路径
        String path = getExternalFilesDir(null) + File.separator + "video";
        mCameraView.setSaveVideoPath(path);
        //视频名称
        mCameraView.setSaveVideoName("temp.mp4");

        mCameraView.setJCameraLisenter(this);
    }

    @Override protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override public void captureSuccess(Bitmap bitmap) {
        // This path is built here rather than taken from saveBitmap. It points at the saved file
        // only if saveBitmap writes images/temp.png under the same directory.
        final String url = getExternalFilesDir(null) + File.separator + "images/temp.png";
        BitmapHelper.getInstance().saveBitmap(this, bitmap, "temp", ".png", new BitmapHelper.OnSaveListener() {
            @Override public void onSaveSuccess(Bitmap bitmap) {
                Intent intent = new Intent();
                intent.putExtra("isVideo", false);
                intent.putExtra("localImageUrl", url);
                // The result is set only inside onSaveSuccess, so the activity stays open until
                // the save reports success.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Returns the video path and its first frame as JPEG bytes at quality 80, small enough for the
     * result Intent.
     */
    @Override public void recordSuccess(String url, Bitmap firstFrame) {
        LogUtil.v("照片", "" + firstFrame.getByteCount());
        //转字节流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        firstFrame.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

        byte[] bitmapByte = outputStream.toByteArray();
        Intent intent = new Intent();
        intent.putExtra("isVideo", true);
        // The frame travels inside the result Intent, which must stay under the binder
        // transaction limit; callers decode it with BitmapFactory, which reads JPEG.
        intent.putExtra("firstFrame", bitmapByte);
        intent.putExtra("localVideoUrl", url);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
     */
    @Override public void quit() {
        finish();
    }
}
