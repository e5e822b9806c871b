/*
 * Shows up to nine camera feeds in a fixed grid of frame containers and, on leaving, opens a
 * single-camera player. onCreate reads the camera list, the preselected camera, and the YSY flag
 * and strings from the intent. It then puts one fragment in each container: PlayFragment in YSY
 * mode, VideoFragment otherwise. A fragment reports a chosen camera through onCallback, which
 * clears isNatureBack before finish. Any other finish, including the back button, opens the player
 * for cameraItem instead, and skipActivity builds that player intent from the same extras.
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

public class Video9Activity extends BaseActivity implements FragmentListener {
    private final static String tag = Video9Activity.class.getSimpleName();

    //加载的视频列表
    private ArrayList<Camera.CameraBean.ListBean> cameraList;
    //从上一个页面拿到的播放设备
    private Camera.CameraBean.ListBean cameraItem;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    //是否可播放萤石云信号  默认false
    private boolean isYSY;
    /**
     * Passed on to the fragments and to the player only when isYSY is true; each is null when the
     * intent lacks it.
     */
    private String appKey;
    private String accessToekn;
    private String playUrl;
    //是否自然返回
    private boolean isNatureBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_video_nine);
        ButterKnife.bind(this);

        mLlLocation.setVisibility(View.GONE);
        mTvTitle.setText(R.string.video_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取数据
        Intent intent = getIntent();
        cameraList = intent.getParcelableArrayListExtra("CameraList");
        cameraItem = intent.getParcelableExtra("CameraItem");
        paramsYSY(intent);

        // Container ids in grid order; the camera at list index i goes into id[i].
        int id[] = new int[]{R.id.fl_content, R.id.fl_content1,
                R.id.fl_content2, R.id.fl_content3,
                R.id.fl_content4, R.id.fl_content5,
                R.id.fl_content6, R.id.fl_content7,
                R.id.fl_content8};

        for (int i = 0; i < cameraList.size(); i++) {
            Camera.CameraBean.ListBean item = cameraList.get(i);
            BaseCommonFragment fragment = null;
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

            initFragment(fragment, id[i]);
            // Stops after index 8 so that id is never read past its nine entries; a list of twelve
            // cameras shows only the first nine.
            if (i == 8) {
                break;
            }
        }

        // Fills the remaining containers with fragments that get no arguments. For a list of four,
        // indexes 4 through 8 are filled, so all nine containers hold a fragment.
        if (cameraList.size() < 9) {
            for (int i = cameraList.size(); i < 9; i++) {
                BaseCommonFragment fragment = null;
                if (isYSY) {
                    fragment = new PlayFragment();
                } else {
                    fragment = new VideoFragment();
                }
                initFragment(fragment, id[i]);
            }
        }
    }

    private void initFragment(BaseCommonFragment fragment, int redId) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // replace drops any fragment already in that container, and commit only schedules the
        // change, which runs later on the main thread.
        beginTransaction.replace(redId, fragment);
        beginTransaction.commit();

    }

    @Override
    public void onCallback(Camera.CameraBean.ListBean item) {
        LogUtil.v(tag, "item:" + item);
        // A null item keeps this page open and only shows a toast.
        if (item == null) {
            ToastUtils.showToast(mContext, "暂无监控视频可查看");
        } else {
            // Cleared before finish() so that finish() does not also open cameraItem. A null item
            // leaves it set, so a later plain close still opens cameraItem.
            isNatureBack = false;
            skipActivity(item);
            finish();
        }
    }

    @Override
    public void finish() {
        // True unless onCallback ran with a camera, so the back button, which calls finish, still
        // opens cameraItem in the player.
        if (isNatureBack) {
            skipActivity(cameraItem);
        }
        super.finish();
    }

    private void paramsYSY(Intent intent) {
        // Defaults to false when the extra is missing, which selects VideoFragment and
        // VideoActivity.
        isYSY = intent.getBooleanExtra("isYSY", false);
        appKey = intent.getStringExtra("AppKey");
        accessToekn = intent.getStringExtra("AccessToekn");
        playUrl = intent.getStringExtra("PlayUrl");
    }

    private void skipActivity(Camera.CameraBean.ListBean item) {
        // The extras use the same keys that onCreate reads, so the player gets the chosen camera
        // and the whole list.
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
