/*
 * A screen with two government news pages in a ViewPager, switched by two radio buttons, that
 * shows news for a chosen city. onCreate reads the saved city, builds both pages, links the pager
 * and the radio group in both directions, and registers with EventBus. The first location message
 * sets the city and loads page 0; if the saved city differs from the located one, a dialog offers
 * to switch. Later city-change messages reload only the current page, and the location controls
 * open the city picker.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.app.Dialog;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.location.EBLocation;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GovernmentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ib_location)
    ImageButton mIbLocation;

    /**
     * 位置切换布局
     */
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;

    @BindView(R.id.vp_general_govern)
    ViewPager mGovernViewPager;

    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;

    @BindView(R.id.radio01)
    RadioButton mRadio01;

    @BindView(R.id.radio02)
    RadioButton mRadio02;


    /**
     * Page order matters: indexes 0 and 1 match radio01 and radio02, and each index is passed to
     * initData as the page type.
     */
    private ArrayList<BasePage> mPagers = new ArrayList<>();;
    /**
     * Index of the last selected page; it starts at 0 and changes only when the pager reports a
     * selection.
     */
    private int currentPosition;
    public String cityName = "";
    public String locationCityName;
    /**
     * Lets only the first location message act; any later delivery is logged and ignored.
     */
    private boolean isFirstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government);

        // 将布局和activity进行绑定
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.政务直通);
        // An empty result means no city has been saved yet; receiveLocationFromMain then uses the
        // located city instead.
        cityName = PrefUtils.getString(mContext, "cityName", "");

        // 添加Page
        mPagers.add(new GovernPage (this));
        mPagers.add(new GovernPage (this));
        // 给ViewPager设置适配器
        mGovernViewPager.setAdapter(new CommonPagerAdapter(mPagers));

        // 设置ViewPager页面切换监听
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {
            // Each selection checks the matching radio button and reloads that page with the
            // current cityName, so a page picks up a city chosen while it was off screen the next
            // time it is selected.
            @Override
            public void onPageSelect(int position) {
                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        mSwipeBackLayout.setEdgeTrackingEnabled(1);
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        mSwipeBackLayout.setEdgeTrackingEnabled(-1);
                        break;
                }
                // 调用初始化
                ((GovernPage) mPagers.get(position)).initData(position, cityName);
                // 记录当前的位置
                currentPosition = position;
            }
        });

        // 设置监听RadioGroup的点击事件
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A radio tap moves the pager here, and a page change checks the matching radio in
                // onPageSelect, so the two controls stay in step.
                switch (checkedId) {
                    case R.id.radio01:
                        mGovernViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mGovernViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 接收MainActivity发送过来的定位城市名字
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveLocationFromMain(MainLocationMSG msg) {
        // Runs on the main thread, and runs right away during register in onCreate if this message
        // was already posted as sticky, so the views and pages must exist before that call.
        LogUtil.i("GovernmentActivity", "测试eventBus同一个发射源多次发送的情况:" + msg.Longitude);
        if (isFirstEnter) {
            isFirstEnter = false;

            // Example: with no saved city and A located, cityName becomes A, is saved, and page 0
            // loads A; with B saved and A located, page 0 loads B and the dialog offers to switch
            // to A.
            locationCityName = msg.City;
            // 首先判断用户有没有切换过城市信息，如果没有切换，则设置为当前定位到的城市
            if (StrUtils.isEmpty(cityName)) {
                cityName = locationCityName;
                mTvLocation.setText(locationCityName);
                PrefUtils.setString(mContext, "cityName", locationCityName);
                // 默认显示第一个页面
                ((GovernPage) mPagers.get(0)).initData(0, locationCityName);
            } else {
                mTvLocation.setText(cityName);
                // 默认显示第一个页面
                ((GovernPage) mPagers.get(0)).initData(0, cityName);

                // 如果当前切换到的城市，不是用户定位所在的城市，就弹出dialog进行确认
                if (!locationCityName.equals(cityName)) {
                    new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // When confirm is false, the located city replaces the saved one in
                            // cityName and in preferences, and page 0 reloads; otherwise the saved
                            // city is kept.
                            if (!confirm) {
                                cityName = locationCityName;
                                mTvLocation.setText(locationCityName);
                                PrefUtils.setString(mContext, "cityName", locationCityName);
                                ((GovernPage) mPagers.get(0)).initData(0, locationCityName);
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setDialogTitle("提示").setDes("所选城市不在当前城市，是否切换到当前城市？").setLeftText("确认").setRightText("取消").show();
                }
            }
        }
    }


    /**
     * 接收切换城市的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBLocation msg) {
        // Unlike the first location message, this change is not saved to preferences; only the
        // current page reloads, and the other page gets the new city when it is next selected.
        cityName = msg.City;
        ((GovernPage) mPagers.get(currentPosition)).initData(currentPosition, msg.City);
        mTvLocation.setText(msg.City);
    }

    /**
     * 监听按钮的单击事件
     */
    @OnClick({R.id.ib_menu, R.id.ll_location, R.id.ib_location})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_menu:
                this.finish();
                break;
            case R.id.ll_location:
            case R.id.ib_location:
                // locationCityName stays null until the first location message arrives, so a tap
                // before then passes null.
                LocationNewActivity.intoLocationNewActivity(mContext, locationCityName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in onCreate, so no more messages reach this
        // destroyed activity.
        super.onDestroy();
        // 取消EventBus
        EventBus.getDefault().unregister(this);
    }
}
