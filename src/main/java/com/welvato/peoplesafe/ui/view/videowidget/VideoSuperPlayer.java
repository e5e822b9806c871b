/*
 * Joins a MediaPlayer owned elsewhere to a full-size SurfaceView, with a close mark laid over the
 * top corner. loadAndPlay resets the player, gives it the URL and listeners and prepares it
 * asynchronously, and playback starts in the prepared callback. The surface callbacks attach the
 * display when the surface appears and detach it when it goes, so loading may happen before or
 * after the surface exists. close() detaches and stops but leaves the player alive for reuse or
 * for MediaHelp to release.
 */
package com.welvato.peoplesafe.ui.view.videowidget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Video view: plays a URL through a given MediaPlayer on its surface. Its close mark reports
 * onCloseVideo and the end of the video onPlayFinish.
 */
public class VideoSuperPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView mSurface;
    /**
     * Last player passed to loadAndPlay; null before that and after close(), which makes the
     * surface callbacks do nothing.
     */
    private MediaPlayer mPlayer;
    private VideoPlayCallbackImpl mCallback;

    public VideoSuperPlayer(Context context) {
        this(context, null);
    }

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mSurface = new SurfaceView(context);
        mSurface.getHolder().addCallback(this);
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("✕");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        // 12 dp padding around the mark widens its touch area; that is 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) mCallback.onCloseVideo();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl callback) {
        mCallback = callback;
    }

    /**
     * May be called from any thread; the player is set up on the main thread, starts at
     * seekTime milliseconds once prepared and repeats when looping is true.
     */
    public void loadAndPlay(final MediaPlayer player, final String url, final int seekTime, final boolean looping) {
        // Posting moves the whole setup to the main thread, after whatever the queue already
        // holds.
        post(new Runnable() {
            @Override
            public void run() {
                mPlayer = player;
                try {
                    // reset() returns the player to the idle state, the only one in which
                    // setDataSource is accepted, whatever it was doing before.
                    player.reset();
                    player.setDataSource(url);
                    player.setLooping(looping);
                    // If the surface is not ready yet, surfaceCreated attaches it later; until
                    // then frames have nowhere to go.
                    if (mSurface.getHolder().getSurface().isValid()) player.setDisplay(mSurface.getHolder());
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Seeking before start makes playback begin at seekTime; 0 starts at
                            // the beginning.
                            mp.seekTo(seekTime);
                            mp.start();
                        }
                    });
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // With looping on, the player repeats instead of completing, so this
                            // fires only for a non-looping play.
                            if (mCallback != null) mCallback.onPlayFinish();
                        }
                    });
                    player.prepareAsync();
                } catch (Exception e) {
                    // A bad URL or a player released meanwhile leaves the view black.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops playing; releasing the player stays with MediaHelp.
     */
    public void close() {
        // The display is detached first, while mPlayer still points at the player.
        setDisplay(null);
        try {
            // stop() is not valid in every player state, e.g. idle after reset, so that failure is
            // ignored.
            if (mPlayer != null) mPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        mPlayer = null;
    }

    private void setDisplay(SurfaceHolder holder) {
        try {
            // Shared by close() and the surface callbacks; a null holder detaches the video
            // output.
            if (mPlayer != null) mPlayer.setDisplay(holder);
        } catch (IllegalStateException ignored) {
            // the player was released through MediaHelp
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        setDisplay(null);
    }

    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }
}
