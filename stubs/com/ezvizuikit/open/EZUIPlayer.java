// Stand-in for EZUIKit's player view (EZViz vendor SDK, not served): a camera that cannot be reached; play reports a failure.
package com.ezvizuikit.open;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Calendar;

public class EZUIPlayer extends RelativeLayout {
    private static final int STATUS_INIT = 0;
    private static final int STATUS_STOP = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private String url;
    private int status = STATUS_INIT;

    public EZUIPlayer(Context context) {
        super(context);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the play mode from an ezopen URL: a path ending in ".live" is live, ".rec" is playback. */
    public static EZUIKitPlayMode getUrlPlayType(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        String path = uri == null ? null : uri.getPath();
        if (uri == null || !"ezopen".equals(uri.getScheme()) || path == null) return EZUIKitPlayMode.EZUIKIT_PLAYMODE_UNKNOWN;
        if (path.endsWith(".live")) return EZUIKitPlayMode.EZUIKIT_PLAYMODE_LIVE;
        if (path.endsWith(".rec")) return EZUIKitPlayMode.EZUIKIT_PLAYMODE_REC;
        return EZUIKitPlayMode.EZUIKIT_PLAYMODE_UNKNOWN;
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLoadingView(View view) {
        if (loadingView != null) removeView(loadingView);
        loadingView = view;
        view.setVisibility(GONE);
        addView(view);
    }

    /** Sizes the player: a height of 0 keeps a 16:9 frame for the given width. */
    public void setSurfaceSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (width <= 0 || params == null) return;
        params.width = width;
        params.height = height > 0 ? height : width * 9 / 16;
        requestLayout();
    }

    /** A URL in a known play mode is accepted and reported as prepared; any other is reported as a bad address. */
    public void setUrl(String playUrl) {
        url = playUrl;
        final boolean known = getUrlPlayType(playUrl) != EZUIKitPlayMode.EZUIKIT_PLAYMODE_UNKNOWN;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) return;
                if (known) callBack.onPrepared();
                else callBack.onPlayFail(new EZUIError("UE007"));
            }
        });
    }

    public void startPlay() {
        if (loadingView != null) loadingView.setVisibility(VISIBLE);
        // Play always fails here: the loading view is hidden and onPlayFail is posted, while
        // EZUIKit's player connects to the camera and calls onPlaySuccess once video starts.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                status = STATUS_STOP;
                if (loadingView != null) loadingView.setVisibility(GONE);
                if (callBack != null) callBack.onPlayFail(new EZUIError("The camera cannot be reached: " + url));
            }
        });
    }

    public void stopPlay() {
        status = STATUS_STOP;
        if (loadingView != null) loadingView.setVisibility(GONE);
    }

    public void releasePlayer() {
        stopPlay();
        mainHandler.removeCallbacksAndMessages(null);
        callBack = null;
    }

    public int getStatus() {
        return status;
    }

    public enum EZUIKitPlayMode { EZUIKIT_PLAYMODE_LIVE, EZUIKIT_PLAYMODE_REC, EZUIKIT_PLAYMODE_UNKNOWN }

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }
}
