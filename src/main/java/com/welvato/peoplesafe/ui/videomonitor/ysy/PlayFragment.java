/*
 * Plays one camera stream with the EZUIKit player inside a fragment. The host passes the camera
 * item, app key, access token and play URL as arguments, and initData reads them, configures the
 * SDK and player, and sizes the surface to the screen width. Playback starts on resume and again
 * when the player reports it is prepared, stops on stop and is released on destroy. Tapping the
 * player hands the camera item back to the host activity through FragmentListener.
 */
package com.welvato.peoplesafe.ui.videomonitor.ysy;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.ui.videomonitor.FragmentListener;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.Calendar;

public class PlayFragment extends BaseCommonFragment implements WindowSizeChangeNotifier.OnWindowSizeChangedListener,EZUIPlayer.EZUIPlayerCallBack, View.OnClickListener {
    private final String tag=PlayFragment.class.getSimpleName();
    @BindView(R.id.player_ui)
    EZUIPlayer mEZUIPlayer;
    private String accesstoken;
    private String playUrl;
    private String appkey;
    private Camera.CameraBean.ListBean cameraItem;
    private FragmentListener listener;

    /**
     * 初始化View界面
     */
    @Override
    public View initView(int layoutId) {
        // The layoutId argument is ignored, and the fragment always inflates fragment_play.
        View view = super.initView(R.layout.fragment_play);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentListener, otherwise this cast throws
        // ClassCastException.
        listener = (FragmentListener) getActivity();
    }


    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        listener = (FragmentListener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onClick(View view) {
        // listener is null after onDetach, so taps that arrive then are ignored.
        if (listener != null) {
            listener.onCallback(cameraItem);
        }
    }

    /**
     * 加载(获取)数据
     */
    @Override
    public void initData() {
        mEZUIPlayer.setOnClickListener(this);
        Bundle arguments = getArguments();
        // Without arguments no key, token, URL, callback or loading view is set up, though
        // onResume still calls startPlay.
        if (arguments != null) {
            cameraItem = arguments.getParcelable("CameraItem");
            appkey = arguments.getString("AppKey");
            // Each key must match the one the host writes into the Bundle exactly.
            accesstoken = arguments.getString("AccessToekn");
            playUrl = arguments.getString("PlayUrl");

            WindowSizeChangeNotifier windowSizeChangeNotifier =new WindowSizeChangeNotifier(mContext,this);
            mEZUIPlayer.setLoadingView(initProgressBar());
            preparePlay();
            setSurfaceSize();
        }
    }

    private ProgressBar initProgressBar() {
        ProgressBar mProgressBar = new ProgressBar(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress));
        mProgressBar.setLayoutParams(lp);
        mEZUIPlayer.setSurfaceSize(0, 0);
        return mProgressBar;
    }

    private void preparePlay() {
        EZUIKit.setDebug(true);
        // The SDK gets the app key and token before the player gets its URL, and setCallBack comes
        // before setUrl so that onPrepared and onPlayFail are delivered to this fragment.
        EZUIKit.initWithAppKey(mContext.getApplication(), appkey);
        //传入您的accessToken
        EZUIKit.setAccessToken(accesstoken);
        // 设置播放回调
        mEZUIPlayer.setCallBack(this);
        // 设置播放地址
        mEZUIPlayer.setUrl(playUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop stops the player, so this call and onPrepared start playback again when the
        // fragment returns.
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mEZUIPlayer.stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(tag,tag+"销毁了");
        mEZUIPlayer.releasePlayer();
    }

    @Override
    public void onPlaySuccess() {
        LogUtil.i(tag, "播放成功");
    }

    @Override
    public void onPlayFail(EZUIError ezuiError) {
        LogUtil.e(tag, "播放失败");
        // Only three error strings produce a toast: the first is compared case-sensitively and the
        // other two ignoring case, and any other error is only logged.
        if (ezuiError.getErrorString().equals("UE104")) {
            ToastUtils.showToast(mContext, "视频验证码错误，建议重新获取url地址增加验证码");
        } else if (ezuiError.getErrorString().equalsIgnoreCase("UE108")) {
            ToastUtils.showToast(mContext, "未找到录像文件");
        } else if (ezuiError.getErrorString().equalsIgnoreCase("UE007")) {
            ToastUtils.showToast(mContext, "播放地址错误,建议重新获取播放地址");
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        LogUtil.d(tag, "onVideoSizeChange  width = " + width + "   height = " + height);
    }

    @Override
    public void onPrepared() {
        LogUtil.d(tag,"onPrepared");
        // Playback starts once the player has prepared the URL, so it also begins when preparation
        // finishes after onResume.
        mEZUIPlayer.startPlay();
    }

    @Override
    public void onPlayTime(Calendar calendar) {
        LogUtil.d(tag,"onPlayTime");
        if (calendar != null) {
            LogUtil.d(tag,"onPlayTime calendar = " + calendar.getTime().toString());
        }
    }

    @Override
    public void onPlayFinish() {
        LogUtil.d(tag,"onPlayFinish");
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // A size change that is reported while the player field is null is skipped.
        if (null != mEZUIPlayer) {
            setSurfaceSize();
        }
    }

    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = mContext.getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        // The width comes from the current display in pixels, so each call from
        // onWindowSizeChanged picks up the new screen width.
        mEZUIPlayer.setSurfaceSize(dm.widthPixels, 0);
    }
}
