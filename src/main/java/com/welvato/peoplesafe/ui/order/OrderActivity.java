/*
 * Shows orders in two tabs, unfinished and finished, each an OrderPager inside a ViewPager that is
 * kept in step with a two-button RadioGroup. onCreate binds the views, reads the role and employee
 * guid, builds both pages and then registers for EventBus events, and onDestroy unregisters.
 * isComplete and currentPage track the visible tab and are written by both the pager and the radio
 * listeners. A push message uses them to refresh only the visible page, while quotation events
 * reload page 0 or page 1, or switch to page 1, according to their State.
 */
package com.welvato.peoplesafe.ui.order;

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

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.present.OrderPresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity {

    /**
     * Starts as false and 0, which matches page 0 being shown first; every listener sets this and
     * currentPage together.
     */
    private boolean isComplete;
    private int currentPage;
    private int roleList;
    private String employeeGuid;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ll_location)
    LinearLayout mLlRightTop;

    @BindView(R.id.rg_govern)
    RadioGroup mRgGroup;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.vp_general_govern)
    ViewPager mViewPager;
    private ArrayList<BasePage> mPagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 关联视图
        setContentView(R.layout.activity_government);
        // Binding must come before any use of the view fields below, which are null until then.
        ButterKnife.bind(this);
        mLlRightTop.setVisibility(View.GONE);
        mTvTitle.setText(R.string.order);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRb01.setText("未完成");
        mRb02.setText("已完成");
        // Role and guid are read once here and reused for every initData call and server request.
        roleList = RoleListUtils.role(mContext);
        employeeGuid = RoleListUtils.getEmployeeGuid(mContext);
        mPagers = new ArrayList<>();
        initRgAndVp(mRgGroup, mViewPager);
        // Registered last, after mPagers is filled, since both subscribers index into it.
        EventBus.getDefault().register(this);
    }

    private void initRgAndVp(RadioGroup mRgGroup, ViewPager mViewPager) {
        // 准备数据
        mPagers.add(new OrderPager(mContext, false));
        mPagers.add(new OrderPager(mContext, true));
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        // Swiping checks the matching radio button, and tapping a button moves the pager, which
        // lands here; either way a tab change reloads that page's data through initData below.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // 仅第一页允许侧滑返回
                mSwipeBackLayout.setEdgeTrackingEnabled(position == 0 ? 1 : -1);
                switch (position) {
                    case 0:
                        isComplete = false;
                        currentPage = 0;
                        mRb01.setChecked(true);
                        break;
                    case 1:
                        isComplete = true;
                        currentPage = 1;
                        mRb02.setChecked(true);
                        break;
                }
                //更新当前页面布局
                ((OrderPager) mPagers.get(position)).initData(roleList, employeeGuid);
            }
        });

        // Only sets state and moves the pager; loading the page's data is left to the page change
        // listener.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        isComplete = false;
                        currentPage = 0;
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        isComplete = true;
                        currentPage = 1;
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        ((OrderPager) mPagers.get(0)).initData(roleList, employeeGuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusQuotation msg) {
        // States 0, 1, 3, 4, 5, 6 and 9 reload page 0, 7 reloads page 1, 8 only switches to page
        // 1, and any other State is ignored.
        switch (msg.State) {
            case 0:
            case 1:
            case 5:
            case 9:
                ((OrderPager) mPagers.get(0)).initData(roleList, employeeGuid);
                break;
            case 3:
            case 4:
            case 6:
                ((OrderPager) mPagers.get(0)).initData(roleList, employeeGuid);
                break;
            case 7:
                ((OrderPager) mPagers.get(1)).initData(roleList, employeeGuid);
                break;
            case 8:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to an activity that
        // has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFromPush(EventBusPushMsg msg) {
        // Example: with the finished tab shown, currentPage is 1 and isComplete is true, so page
        // 1's presenter refetches finished orders.
        OrderPresent orderPresent = ((OrderPager) mPagers.get(currentPage)).getOrderPresent();
        orderPresent.getDataFromServer(roleList, employeeGuid, isComplete);
    }
}
