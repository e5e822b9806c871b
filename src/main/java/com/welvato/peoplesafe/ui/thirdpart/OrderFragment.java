/*
 * Shows a two-tab order screen whose radio buttons and ViewPager stay in step. Tab 0 holds repair
 * orders (ThirdOrderPager) and tab 1 holds test orders (FireTestThirdPager). initData fills the
 * title and tab labels and reads the role and employee guid. initRgAndVp then builds both pagers
 * with those values and links the two controls both ways. The EventBus subscribers reload a tab by
 * its list index, so they depend on that order. currentPage records the visible tab so that a push
 * message reloads only that tab's orders.
 */
package com.welvato.peoplesafe.ui.thirdpart;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.present.ThirdPartOrderPresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.thirdpart.firetest.FireTestThirdPager;
import com.welvato.peoplesafe.ui.thirdpart.order.ThirdOrderPager;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseMainFragment {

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

    /**
     * Index order matters: the switch cases, the event receivers and the casts in receiveFromPush
     * all assume repair orders at 0 and test orders at 1.
     */
    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Kept in sync by both listeners. It starts at 0 because tab 0 is shown first.
     */
    private int currentPage;
    private int roleList;
    private String employee_guid;

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public View initView(int resId) {
        // The resId argument is ignored, and this fragment always inflates the government layout.
        return super.initView(R.layout.activity_government);
    }

    @Override
    public void initData() {
        mTvTitle.setText(R.string.third_order_fragment);
        mIbBack.setVisibility(View.GONE);
        mLlRightTop.setVisibility(View.GONE);
        mRb01.setText("维修订单");
        mRb02.setText("检测订单");

        // Read before initRgAndVp because each pager receives the role and guid in its
        // constructor.
        roleList = RoleListUtils.role(mContext);
        employee_guid = RoleListUtils.getEmployeeGuid(mContext);

        initRgAndVp(mRgGroup, mViewPager);
    }

    /**
     * 初始化vp
     *
     * @param mRgGroup
     * @param mViewPager
     */
    private void initRgAndVp(RadioGroup mRgGroup, ViewPager mViewPager) {
        /*-------------view 添加到集合---------------------- */
        mPagers.add(new ThirdOrderPager(mContext, roleList, employee_guid));
        mPagers.add(new FireTestThirdPager(mContext, roleList, employee_guid));

        /*------------------设置viewpager--------------------- */
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));

        // Page to radio: selecting a page checks its button, and that also fires the group
        // listener below.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                switch (position) {
                    case 0:
                        currentPage = 0;
                        mRb01.setChecked(true);
                        break;
                    case 1:
                        currentPage = 1;
                        mRb02.setChecked(true);
                        break;
                }
                // Each time a page becomes selected its data is loaded again, so switching tabs
                // refreshes it.
                mPagers.get(position).initData();
            }
        });

        /**
         * radioGroup 点击监听
         */
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Radio to page: ids other than the two buttons leave the page and currentPage
                // unchanged.
                switch (checkedId) {
                    case R.id.radio01:
                        currentPage = 0;
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        currentPage = 1;
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        //初始化界面，此时currentPage为0
        mPagers.get(0).initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and unregistered in onDestroy, so events
        // are delivered only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 维修订单的刷新界面
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusQuotation msg) {
        // Only states 0, 1, 2 and 5 reload the repair tab. Any other state is ignored.
        switch (msg.State) {
            case 0:
            case 1:
            case 2:
            case 5:
                mPagers.get(0).initData();
                break;
        }
    }

    /**
     * 检测订单的刷新
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFireTest(EventBusFireTest msg) {
        // Only states 1, 3, 4 and 5 reload the test tab. Any other state is ignored.
        switch (msg.State) {
            case 1:
            case 3:
            case 4:
            case 5:
                mPagers.get(1).initData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFromPush(EventBusPushMsg msg) {
        //重新加载当前界面的订单
        if (currentPage == 0) {
            // The cast depends on the pager order. Index 0 gives the repair pager's presenter, and
            // every other currentPage value falls to the test pager branch.
            ThirdPartOrderPresent thirdPartOrderPresent = ((ThirdOrderPager) mPagers.get(currentPage)).getThirdPartOrderPresent();
            thirdPartOrderPresent.getOrderFromServer();
        } else {
            ThirdPartOrderPresent fireTestThirdPresent =
                    ((FireTestThirdPager) mPagers.get(currentPage)).getThirdFireTestPresent();
            fireTestThirdPresent.getOrderFromServer();
        }
    }
}
