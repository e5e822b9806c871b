/*
 * Shows the inspection screen with two tabs, independent tasks and periodic tasks, as pages of a
 * view pager that are also held in a list by fixed index. initData sets up the title bar, builds
 * both pages, and links the radio group and the pager so each follows the other. It then loads the
 * first page and registers for EventBus events, which onDestroy unregisters. Events reload pages
 * or switch tabs, and a sticky location event supplies the coordinates that the right-top sign-in
 * button posts.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.IndependenceTaskPage;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.PollingTaskPage;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡检
 */
public class Polling2Fragment extends BaseMainFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;

    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;

    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mGovernViewPager;
    private ArrayList<BasePage> mPagers;

    private final String tag = "Polling2Fragment";

    private OkHttpImpl okHttpImpl;

    private int role;

    @Override
    public View initView(int resId) {
        // The resId argument is ignored, so the base class always receives activity_add_equipment,
        // which must contain every view bound here.
        return super.initView(R.layout.activity_add_equipment);
    }

    @Override
    public void initData() {
        role = RoleListUtils.role(mContext);
        mTvTitle.setText(R.string.poll2_fragment);
        mRadio01.setText("独立性任务");
        mRadio02.setText("周期性任务");
        mTvRightTop.setText("签到");

        mIbBack.setVisibility(View.INVISIBLE);
        // Sign-in is offered only when the stored role equals 1; otherwise the button is GONE, not
        // just hidden.
        mTvRightTop.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mGovernViewPager.setNoScroll(false);
        mPagers = new ArrayList<>();

        initFragmentData();
        // Registration comes after mPagers is filled, so handlers that index into it find both
        // pages; a sticky location already posted is delivered on registration.
        EventBus.getDefault().register(this);

        okHttpImpl = OkHttpImpl.getInstance();
    }

    private void initFragmentData() {
        // Order matters: the handlers cast mPagers.get(0) to IndependenceTaskPage and get(1) to
        // PollingTaskPage.
        mPagers.add(new IndependenceTaskPage(mContext));
        mPagers.add(new PollingTaskPage(mContext, false));
        mGovernViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // Each selection reloads the chosen page with its own current filter values, then
                // checks the matching radio so swipes update the tabs; other positions do nothing.
                switch (position) {
                    case 0:
                        IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
                        itp.initData(itp.getSearchWord(), role, itp.getProcess());
                        mRadio01.setChecked(true);
                        break;
                    case 1:
                        PollingTaskPage ptp = (PollingTaskPage) mPagers.get(1);
                        ptp.initData(role, ptp.getCheckTaskStatus());
                        mRadio02.setChecked(true);
                        break;
                }
            }
        });

        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio moves the pager, so together with the page listener above, tab
                // and page stay in step in both directions.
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

        // The first page is loaded directly, with an empty search word and true, because the page
        // listener only runs when the selection changes.
        IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
        itp.initData("", role, true);
    }

    /**
     * 事件 eventbus 的接收事件状态
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBAll msg) {
        // State 0 switches to the periodic tab, which reloads it through the page listener if the
        // tab actually changes; state 4 reloads the independent tab with its current filters;
        // other states are ignored.
        if (msg.State == 0) {
            mGovernViewPager.setCurrentItem(1);
        } else if (msg.State == 4) {
            IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
            itp.initData(itp.getSearchWord(), role, itp.getProcess());
        }
    }

    private boolean isFirstEnter = true;

    /**
     * Until a location arrives these stay 0.0 and the ids stay null, and a sign-in sent before
     * then carries those values.
     */
    private double longitude, latitude;
    private String employeeGuid, enterpriseGuid;

    /**
     * 当前位置 eventbus 接收
     *
     * @param msg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveLocationFromMain(MainLocationMSG msg) {
        // Only the first location event is recorded, and the ids are read at that same moment;
        // later events are ignored.
        if (isFirstEnter) {
            isFirstEnter = false;
            longitude = msg.Longitude;
            latitude = msg.Latitude;

            enterpriseGuid = RoleListUtils.getUnitGuid(mContext);
            employeeGuid = RoleListUtils.getEmployeeGuid(mContext);
        }
    }

    /**
     * 消息推送 eventbus 接收
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFromPush(EventBusPushMsg msg) {
        // Push messages refresh only the independent tab, and only while it is showing.
        if (mGovernViewPager.getCurrentItem() == 0) {
            IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
            itp.initData(itp.getSearchWord(), role, itp.getProcess());
        }
    }

    @OnClick(R.id.tv_right_top_title)
    public void onClick(View view) {
        postEmployeeSign(enterpriseGuid, employeeGuid, longitude, latitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData; without it the bus would keep delivering
        // events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 人员巡更签到
     */
    public void postEmployeeSign(String enterpriseGuid, String employeeGuid, double longitude, double latitude) {
        // The pattern keeps two decimals and no forced integer digit, so 116.3974 becomes "116.40"
        // and 0.0 becomes ".00"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.00");
        String longitudeStr = df.format(longitude);
        String latitudeStr = df.format(latitude);
        okHttpImpl.postEnterpriseEmployeeSign(mContext, enterpriseGuid, employeeGuid, longitudeStr, latitudeStr,
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        LogUtil.e(tag, msg);
                        ToastUtils.showImageToast(mContext, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        LogUtil.i(tag, response);
                        // IsSuccess decides between a fixed success toast and showing the server's
                        // Message text.
                        GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                        if (globalMsg.IsSuccess) {
                            ToastUtils.showImageToast(mContext, "签到成功");
                        } else {
                            ToastUtils.showImageToast(mContext, globalMsg.Message);
                        }
                    }
                });
    }
}
