/*
 * Opens the video recorder as soon as the screen starts and plays back each successful recording
 * in a VideoView. The last successful result Intent is kept in videoResult. Confirming passes that
 * Intent back to the caller, retaking opens the recorder again, and the menu button leaves with no
 * result.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.IntentUtils;

/**
 * 录制视频并预览：视频存为 外部文件目录/video/temp.mp4，确定后把录制结果（localVideoUrl 等）交回调用者，
 * 重拍则重新录制，返回则不带结果
 */
public class CheckVideoActivity extends BaseActivity {

    private static final int REQUEST_VIDEO = 0x3f01;
    private VideoView mVideoView;
    /**
     * Result Intent of the last successful recording; it stays null until a recording succeeds.
     */
    private Intent videoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_video);
        ((TextView) findViewById(R.id.tv_title)).setText("视频");
        mVideoView = (VideoView) findViewById(R.id.vv_check_video);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_video_retake:
                        IntentUtils.skipToTakeVideo(mContext, REQUEST_VIDEO);
                        break;
                    case R.id.bt_video_confirm:
                        // With nothing recorded, confirm closes the screen without setting a
                        // result.
                        if (videoResult != null) setResult(RESULT_OK, videoResult);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        findViewById(R.id.ib_menu).setOnClickListener(listener);
        findViewById(R.id.bt_video_retake).setOnClickListener(listener);
        findViewById(R.id.bt_video_confirm).setOnClickListener(listener);
        // Recording starts at once, before any button is touched.
        IntentUtils.skipToTakeVideo(mContext, REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) return;
        // A cancelled retake keeps the earlier recording on screen and in videoResult; the screen
        // closes only when no recording has succeeded yet.
        if (resultCode == RESULT_OK && data != null) {
            videoResult = data;
            mVideoView.setVideoPath(data.getStringExtra("localVideoUrl"));
            mVideoView.start();
        } else if (videoResult == null) {
            // 没录就退出
            finish();
        }
    }
}
