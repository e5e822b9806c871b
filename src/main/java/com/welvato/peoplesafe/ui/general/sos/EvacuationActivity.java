/*
 * Lists buildings around the user's location and lets the user open a map screen showing those
 * buildings. On creation it binds views and registers for the sticky MainLocationMSG. The first
 * such event hides the progress bar, asks EvacuationPresentImpl for buildings near that longitude
 * and latitude, and hooks the search view to the presenter. buildingList holds the latest result
 * and is passed to EvacuationAmapActivity as a parcelable list extra.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.present.EvacuationPresent;
import com.welvato.peoplesafe.present.impl.EvacuationPresentImpl;
import com.welvato.peoplesafe.utils.ProgressbarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 应急疏散
 * 1. 进入时，获取当前位置(经度，纬度)
 * 2. 查询周边楼房
 */
public class EvacuationActivity extends BaseActivity {
    private final String tag = EvacuationActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ib_location)
    ImageButton mIbRightTop;
    @BindView(R.id.tv_location)
    TextView mTvRightTop;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * This flag limits the building query to the first location event; sticky redelivery and later
     * location posts are ignored.
     */
    private boolean isFirstEnter = true;
    private EvacuationPresentImpl evacuationPresent;
    ArrayList<Building.BuildingBean> buildingList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evacuation);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.evacuation_name);
        mTvRightTop.setVisibility(View.GONE);
        mIbRightTop.setImageResource(R.drawable.map);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter gets the list view and fills mListView itself. It has to exist before the
        // sticky event that uses it, so it is created before registering.
        evacuationPresent = new EvacuationPresentImpl(mContext, mListView);

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 订阅EventBus,从主界面粘性事件提取位置
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveFromMain(MainLocationMSG locationMSG) {
        if (isFirstEnter) {
            // The progress bar is hidden as soon as a location has arrived.
            ProgressbarUtils.getInstance().hideProgressBar(mContext);
            isFirstEnter = false;
            //复合查询周边楼房
            evacuationPresent.getBuilding(locationMSG.Longitude, locationMSG.Latitude, 20000l, new EvacuationPresent.Callback() {
                @Override
                public void callback(ArrayList<Building.BuildingBean> list) {
                    // buildingList stays empty until this callback runs. Until then the map screen
                    // is started with an empty list, and a tap on an outline opens nothing.
                    buildingList = list;
               }
            });
            //搜索建筑物
            evacuationPresent.searchBuilding(mSearchView);
        }
    }

    /**
     * 点击右上角按钮
     */
    @OnClick({R.id.ib_location})
    public void onRightTopClick(View view) {
        Intent intent = new Intent(mContext, EvacuationAmapActivity.class);
        // The extra key "buildingList" must match what EvacuationAmapActivity reads.
        // putParcelableArrayListExtra requires Building.BuildingBean to be Parcelable.
        intent.putParcelableArrayListExtra("buildingList", buildingList);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops location events from reaching this activity after it is destroyed.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
