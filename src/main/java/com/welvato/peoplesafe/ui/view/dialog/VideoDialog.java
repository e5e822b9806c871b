/*
 * Plays a video from a URL inside a dialog, using the VideoSuperPlayer view and the shared
 * MediaHelp player. setVideoUrl must be called before the first show, because onCreate starts
 * loading videoUrl right after the layout is set. Playback is paused in onStop and resumed in
 * onStart. When the video finishes or is closed, the player is released and the dialog dismissed,
 * and each dismiss releases MediaHelp again and then notifies the OnCloserListener. The play
 * button restarts the same URL from the beginning.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.util.ThreadManager;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.videowidget.MediaHelp;
import com.welvato.peoplesafe.ui.view.videowidget.VideoSuperPlayer;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 隐患视频播放显示
 */
public class VideoDialog extends Dialog {
    
    private VideoSuperPlayer mVideoPlay;
    private ImageView mIvPlay;
    private String videoUrl;
    /**
     * Holds this dialog so that the dismiss listener and the inner callback classes can reach it;
     * only the three-argument constructor sets it.
     */
    private VideoDialog videoDialog;
    
    public VideoDialog(Context context) {
        super(context);
    }
    
    public VideoDialog(Context context, int themeResId, final OnCloserListener listener) {
        super(context, themeResId);
        LogUtil.i("VideoDialog","execute...");
        videoDialog = this;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Installed only by this constructor; it runs on each dismissal, whether from closeVideo,
        // the back key or code, and releases the player before the listener is told.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MediaHelp.release();
                if (null != listener) listener.onClick(videoDialog);
            }
        });
    }
    
    protected VideoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    
    private void initView() {
        mIvPlay = (ImageView) findViewById(R.id.play_btn);
        mVideoPlay = (VideoSuperPlayer) findViewById(R.id.video);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_play);
        initView();
        mVideoPlay.setVisibility(View.VISIBLE);
        // Loading the URL and wiring the callback and the play-button click run as a task on the
        // ThreadManager pool, so the play button has no click handler until that task has run.
        ThreadManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //播放网络视频
                mVideoPlay.loadAndPlay(MediaHelp.getInstance(), videoUrl, 0, false);
                mVideoPlay.setVideoPlayCallback(new MyVideoPlayCallback(mIvPlay, mVideoPlay));
                mIvPlay.setOnClickListener(new MyOnclick(mIvPlay, mVideoPlay));
            }
        });
    }
    
    /**
     * Binds one play button and one player, so that both the close event and the end of playback
     * hide them and dismiss the owning dialog.
     */
    class MyVideoPlayCallback implements VideoSuperPlayer.VideoPlayCallbackImpl {
        ImageView mPlayBtnView;
        VideoSuperPlayer mSuperVideoPlayer;
        
        public MyVideoPlayCallback(ImageView mPlayBtnView, VideoSuperPlayer mSuperVideoPlayer) {
            this.mPlayBtnView = mPlayBtnView;
            this.mSuperVideoPlayer = mSuperVideoPlayer;
        }
        
        /**
         * 关闭视频的回调
         */
        @Override
        public void onCloseVideo() {
            closeVideo();
        }
        
        /**
         * 切换横竖屏的回调
         */
        @Override
        public void onSwitchPageType() {
            Context context = getContext();
            Activity activity = UIUtils.scanForActivity(context);
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            }
        }
        
        /**
         * 播放完成回调
         */
        @Override
        public void onPlayFinish() {
            closeVideo();
        }
        
        /**
         * Hides both views and dismisses the dialog after releasing the player; the dismiss then
         * triggers the dismiss listener, which releases MediaHelp a second time and notifies the
         * caller.
         */
        private void closeVideo() {
            mSuperVideoPlayer.close();
            MediaHelp.release();
            mPlayBtnView.setVisibility(View.GONE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            videoDialog.dismiss();
        }
    }
    
    class MyOnclick implements View.OnClickListener {
        VideoSuperPlayer mSuperVideoPlayer;
        ImageView mPlayBtnView;
        
        public MyOnclick(ImageView mPlayBtnView, VideoSuperPlayer mSuperVideoPlayer) {
            this.mSuperVideoPlayer = mSuperVideoPlayer;
            this.mPlayBtnView = mPlayBtnView;
        }
        
        @Override
        public void onClick(View v) {
            // Releases any current playback before loading again, so the restart begins at
            // position 0 with a new callback bound to the same two views.
            MediaHelp.release();
            mSuperVideoPlayer.setVisibility(View.VISIBLE);
            //播放网络视频
            mSuperVideoPlayer.loadAndPlay(MediaHelp.getInstance(), videoUrl, 0, false);
            mSuperVideoPlayer.setVideoPlayCallback(new MyVideoPlayCallback(mPlayBtnView, mSuperVideoPlayer));
        }
    }
    
    /**
     * Chainable setter; it must run before the first show, because onCreate reads videoUrl once.
     */
    public VideoDialog setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
    
    @Override
    protected void onStart() {
        // Resumes the shared MediaHelp player when the dialog becomes visible again, pairing with
        // the pause in onStop.
        MediaHelp.resume();
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        MediaHelp.pause();
        super.onStop();
    }
    
    @Override
    public void show() {
        super.show();
    }
    
    public interface OnCloserListener {
        void onClick(Dialog dialog);
    }
}
