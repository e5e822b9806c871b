/*
 * Shows up to sixteen camera players at once, one fragment per container in the layout, and hands
 * off to a single-camera player screen when it closes. onCreate reads the camera list, the
 * starting camera and the player options from the launching Intent, then fills the slots in list
 * order and puts empty players in any unused slots. A fragment's tap arrives through onCallback
 * and opens that camera, while any other finish reopens the starting camera. isYSY selects
 * PlayFragment and PlayActivity, or VideoFragment and VideoActivity.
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

public class Video16Activity extends BaseActivity implements FragmentListener {
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    private ArrayList<Camera.CameraBean.ListBean> cameraList;
    private Camera.CameraBean.ListBean cameraItem;

    /**
     * This stays true until a fragment tap hands off to another camera, and finish reads it to
     * decide whether to reopen cameraItem.
     */
    private boolean isNatureBack = true;

    private boolean isYSY;
    private String appKey, accessToekn, playUrl;

    private static final String tag = Video16Activity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁用i滑动返回
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_video_sixteen);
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
        // The loop below calls size() on this list, so the launching Intent has to supply
        // CameraList.
        cameraList = intent.getParcelableArrayListExtra("CameraList");
        cameraItem = intent.getParcelableExtra("CameraItem");
        paramsYSY(intent);
        int[] resIdArray = {R.id.fl_content, R.id.fl_content1, R.id.fl_content2, R.id.fl_content3, R.id.fl_content4, R.id.fl_content5, R.id.fl_content6, R.id.fl_content7, R.id.fl_content8, R.id.fl_content9, R.id.fl_content10, R.id.fl_content11, R.id.fl_content12, R.id.fl_content13, R.id.fl_content14, R.id.fl_content15};
        for (int i = 0; i < cameraList.size(); i++) {
            Camera.CameraBean.ListBean item = cameraList.get(i);
            BaseCommonFragment fragment;
            if (isYSY) {
                fragment = new PlayFragment();
            } else {
                fragment = new VideoFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("CameraItem", item);
            if (isYSY) {
                bundle.putString("AppKey", appKey);
                bundle.putString("AccessToekn", accessToekn);
                bundle.putString("PlayUrl", playUrl);
            }
            fragment.setArguments(bundle);
            initFragment(fragment, resIdArray[i]);
            // resIdArray has 16 entries, so stopping after index 15 keeps a longer list from
            // running past it. With 20 cameras, for example, cameras 16 to 19 are never shown.
            if (i == 15) break;
        }
        // Fill the remaining slots with empty players
        if (cameraList.size() < 16) {
            // For example, with 5 cameras, slots 5 through 15 each get a fragment with no
            // arguments, so all 16 containers hold a player.
            for (int i = cameraList.size(); i < 16; i++) {
                BaseCommonFragment fragment;
                if (isYSY) {
                    fragment = new PlayFragment();
                } else {
                    fragment = new VideoFragment();
                }
                initFragment(fragment, resIdArray[i]);
            }
        }
    }

    /**
     * Each slot gets its own transaction: replace swaps out whatever that container held, and
     * commit only schedules the change.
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
            // Cleared before the finish() below so the overridden finish does not also reopen the
            // original cameraItem. A null item leaves it set, so a later plain exit still does.
            isNatureBack = false;
            skipActivity(item);
            finish();
        }
    }

    @Override
    public void finish() {
        // The back button and onCallback both end up here, and this flag separates a plain exit,
        // which reopens cameraItem, from a tap that has already opened another camera.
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
        // The same extra keys that paramsYSY reads are written here, and the key, token and URL
        // are added only when isYSY is set.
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
