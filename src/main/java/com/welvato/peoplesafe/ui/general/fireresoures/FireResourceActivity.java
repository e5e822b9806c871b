/*
 * Shows a searchable, pull-to-refresh list of fire resources, with buttons to show them on a map
 * or close the screen. onCreate binds the views and hands the list, search box and search icon to
 * a FireResPresentImpl, whose callback stores the latest list in fireResList. Loading waits for a
 * location: between onStart and onStop the activity receives sticky MainLocationMSG events, and
 * only the first starts the presenter. Tapping a row opens its detail screen, and the location
 * button passes fireResList to the map screen.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.present.FireResPresent;
import com.welvato.peoplesafe.present.impl.FireResPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FireResourceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private final String tag = "FireResourceActivity";
    /**
     * 打开地图,展示资源
     */
    @BindView(R.id.ib_location)
    ImageButton mIbLocation;
    /**
     * 是否是第一次进入
     */
    private boolean isFirstEnter = true;
    /**
     * 权限数组：
     * android.permission.ACCESS_COARSE_LOCATION  网络定位权限
     */
    final String[] Permission = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE//文件读写
    };
    @BindView(R.id.rl_titile_bar_title)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_location)
    TextView mTvShangHai;//不显示了
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private FireResPresent fireResPresent;
    private FireResourceActivity mActivity;
    /**
     * Holds the list from the presenter's most recent callback, which the map button then sends
     * on.
     */
    private ArrayList<FireResource.FireContent> fireResList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_safe_01);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the setup below and the presenter both use the bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        mTvTitle.setText(R.string.消防资源);
        mTitleBar.setVisibility(View.VISIBLE);
        mTvShangHai.setVisibility(View.GONE);
        mIbLocation.setImageResource(R.drawable.map);
        //检查权限
        checkPermissions(Permission);
        mListView.setOnItemClickListener(this);
        fireResPresent = new FireResPresentImpl(this, mListView, mEtSearch, mIvSearch);
        ((FireResPresentImpl) fireResPresent).setOnFireResListListener(new FireResPresentImpl.OnFireResListListener() {
            @Override
            public void onCallBack(ArrayList<FireResource.FireContent> fireResList) {
                FireResourceActivity.this.fireResList = fireResList;
            }
        });
    }

    /**
     * 列表数据在收到定位的经纬度后才加载
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 注册事件广播
        EventBus.getDefault().register(this);
    }

    /**
     * eventBus接收到定位的经纬度,首次进入时用来加载列表
     * {@link MainLocationMSG}
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG mainLocationMSG) {
        // Because the subscription is sticky, registering in onStart delivers the last posted
        // MainLocationMSG at once, so the same location can arrive again after each return to this
        // screen.
        LogUtil.d("FireResourceActivity", "测试eventBus同一个发射源多次发送的情况:" + mainLocationMSG.Longitude);
        double latitude = mainLocationMSG.Latitude;
        double longitude = mainLocationMSG.Longitude;
        // isFirstEnter lets only the first delivered location start the presenter; later
        // deliveries are logged but do not reload the list.
        if (isFirstEnter) {
            isFirstEnter = false;
            // The arguments are passed as longitude first, then latitude, followed by 20000L and
            // an empty string.
            fireResPresent.init(longitude, latitude, 20000L, "");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * listView条目的点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every item the adapter returns is a FireResource.FireContent.
        FireResource.FireContent fireContent = (FireResource.FireContent) parent.getItemAtPosition(position);
        FireResDetailActivity.intoFireResDetailActivity(this, 0, fireContent);
    }

    /**
     * Both buttons share this handler; the view id decides whether to close the screen or open the
     * map.
     */
    @OnClick({R.id.ib_location, R.id.ib_menu})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.ib_location:
                Intent intent = new Intent(mActivity, FireResourceMapActivity.class);
                // The list goes in under the key "fireResList", which is the name the map activity
                // must use to read it back.
                intent.putParcelableArrayListExtra("fireResList", fireResList);
                startActivity(intent);
                break;
        }
    }
}
