/*
 * Shows up to four camera players at once, one fragment per layout container, and passes control
 * to a single-camera player screen when it closes. onCreate reads the camera list, the starting
 * camera and the player options from the launching Intent, fills the slots in list order and pads
 * the rest with empty players. onCallback opens a tapped camera, and any other call to finish
 * reopens the starting camera. isYSY chooses between PlayFragment with PlayActivity and
 * VideoFragment with VideoActivity.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.ui.videomonitor.ysy.PlayActivity;
import com.welvato.peoplesafe.ui.videomonitor.ysy.PlayFragment;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class Video4Activity extends BaseActivity implements FragmentListener {
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    private ArrayList<Camera.CameraBean.ListBean> cameraList;
    private Camera.CameraBean.ListBean cameraItem;

    private final String tag = Video4Activity.class.getSimpleName();

    /**
     * This is cleared only when a fragment tap opens another camera, and finish checks it before
     * reopening cameraItem.
     */
    private boolean isNatureBack = true;

    private boolean isYSY;
    private String appKey, accessToekn, playUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁用i滑动返回
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_video_four);
        ButterKnife.bind(this);
        mLlLocation.setVisibility(View.GONE);
        mTvTitle.setText(R.string.video_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The fill loop calls size() on this, so the launching Intent must carry CameraList.
        cameraList = intent.getParcelableArrayListExtra("CameraList");
        cameraItem = intent.getParcelableExtra("CameraItem");
        paramsYSY(intent);
        int[] resIdArray = {R.id.fl_content, R.id.fl_content1, R.id.fl_content2, R.id.fl_content3};
        for (int i = 0; i < cameraList.size(); i++) {
            Camera.CameraBean.ListBean item = cameraList.get(i);
            BaseCommonFragment fragment;
            if (isYSY) fragment = new PlayFragment();
            else fragment = new VideoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("CameraItem", item);
            if (isYSY) {
                bundle.putString("AppKey", appKey);
                bundle.putString("AccessToekn", accessToekn);
                bundle.putString("PlayUrl", playUrl);
            }
            fragment.setArguments(bundle);
            initFragment(fragment, resIdArray[i]);
            // Only four containers exist, so the loop stops after index 3. With 7 cameras, for
            // example, cameras 4 to 6 are dropped instead of overrunning resIdArray.
            if (i == 3) break;
        }
        // Fill the remaining slots with empty players
        if (cameraList.size() < 4)
            for (int i = cameraList.size(); i < 4; i++) {
                BaseCommonFragment fragment;
                if (isYSY) fragment = new PlayFragment();
                else fragment = new VideoFragment();
                // For example, with 2 cameras, slots 2 and 3 each get a fragment with no
                // arguments.
                initFragment(fragment, resIdArray[i]);
            }
    }

    /**
     * Each call commits a separate transaction that replaces the container's current fragment, and
     * commit schedules the change rather than running it at once.
     */
    private void initFragment(BaseCommonFragment fragment, int redId) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.replace(redId, fragment);
        beginTransaction.commit();
    }

    /**
     * Fragment与Activity之间的回调，Fragment点击Item时会触发本回调
     * @param item 点击项
     */
    @Override
    public void onCallback(Camera.CameraBean.ListBean item) {
        LogUtil.v(tag, "item:" + item);
        if (item == null) {
            ToastUtils.showToast(mContext, "暂无监控视频可查看");
        } else {
            // Set before the finish() below so the overridden finish does not also reopen the
            // original cameraItem. A null item leaves it set, so a later plain exit still does.
            isNatureBack = false;
            skipActivity(item);
            finish();
        }
    }

    @Override
    public void finish() {
        // The back button and onCallback both reach this point, and only a plain exit still has
        // the flag set and reopens cameraItem.
        if (isNatureBack) skipActivity(cameraItem);
        super.finish();
    }

    private void paramsYSY(Intent intent) {
        isYSY = intent.getBooleanExtra("isYSY", false);
        appKey = intent.getStringExtra("AppKey");
        accessToekn = intent.getStringExtra("AccessToekn");
        playUrl = intent.getStringExtra("PlayUrl");
    }

    private void skipActivity(Camera.CameraBean.ListBean item) {
        // This writes the extra keys that paramsYSY reads, and passes the key, token and URL on
        // only when isYSY is set.
        Intent intent = new Intent(mContext, isYSY ? PlayActivity.class : VideoActivity.class);
        intent.putExtra("CameraItem", item);
        intent.putParcelableArrayListExtra("CameraList", cameraList);
        if (isYSY) {
            intent.putExtra("AppKey", appKey);
            intent.putExtra("AccessToekn", accessToekn);
            intent.putExtra("PlayUrl", playUrl);
        }
        startActivity(intent);
    }
}
