/*
 * Shows equipment lists in a pager of EquipmentPage instances whose number and radio labels depend
 * on the user's role, and keeps a radio group and the pager in step. initData builds the pages,
 * wires selection in both directions and loads the first page. Each selected page is loaded with a
 * query chosen by role and position. An EventBus subscription, registered in onCreate and removed
 * in onDestroy, switches to or reloads a page when an equipment event arrives.
 */
package com.welvato.peoplesafe.ui.fragment.thirdparty;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EventBusEquipment;
import com.welvato.peoplesafe.ui.fragment.equipment.AddEquipmentActivity;
import com.welvato.peoplesafe.ui.fragment.equipment.StatisticsActivity;
import com.welvato.peoplesafe.ui.fragment.equipment.pages.EquipmentPage;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdEquipmentFragment extends BaseCommonFragment {

    private static final String tag = "ThirdEquipmentFragment";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.radio03)
    RadioButton mRadio03;
    @BindView(R.id.radio04)
    RadioButton mRadio04;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTopTitle;
    private int role;
    private ArrayList<BasePage> mPagers = new ArrayList<>();


    @Override
    public View initView(int resId) {
        // The resId argument is ignored; the fragment always inflates fragment_equipment and
        // stores the root in mRootView.
        mRootView = super.initView(R.layout.fragment_equipment);
        return mRootView;
    }

    @Override
    public void initData() {
        mTvTitle.setText(R.string.equipment_fragment);
        mViewPager.setNoScroll(false);
        mIbBack.setVisibility(View.INVISIBLE);
        // role is read once here and later decides the page count, each page's query and what the
        // right-top title opens.
        role = RoleListUtils.role(mContext);
        // role 4 gets four pages, role 5 three
        switch (role) {
            case 4:
                // For role 4 the third radio gets a fixed label and the fourth radio is made
                // visible, so four radios match four pages.
                mRadio03.setText("报警设备");
                mRadio04.setVisibility(View.VISIBLE);
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                break;
            case 5:
                // For role 5 the second radio is relabeled instead, and radio04 is not made
                // visible here, matching three pages.
                mRadio02.setText("报警设备");
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                break;
        }
        // The order of mPagers is the pager index used by both listeners below, so position n
        // always means mPagers.get(n).
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // Every page uses the same class and only the query differs: role 5 at position 1
                // loads initData(2, 6, "true"), while role 4 at position 1 loads initData(2, 2,
                // "").
                EquipmentPage equipmentPage = (EquipmentPage) mPagers.get(position);
                // check the matching radio button and load the page with its query
                if (role == 5) {
                    switch (position) {
                        case 0:
                            mRadio01.setChecked(true);
                            equipmentPage.initData(1, 6, "");
                            break;
                        case 1:
                            mRadio02.setChecked(true);
                            equipmentPage.initData(2, 6, "true");
                            break;
                        case 2:
                            mRadio03.setChecked(true);
                            equipmentPage.initData(2, 6, "");
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            mRadio01.setChecked(true);
                            equipmentPage.initData(1, 6, "");
                            break;
                        case 1:
                            mRadio02.setChecked(true);
                            equipmentPage.initData(2, 2, "");
                            break;
                        case 2:
                            mRadio03.setChecked(true);
                            equipmentPage.initData(2, 6, "true");
                            break;
                        case 3:
                            mRadio04.setChecked(true);
                            equipmentPage.initData(2, 6, "");
                            break;
                    }
                }
            }
        });
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // setCurrentItem leads to onPageSelect, which checks the same radio again.
                // Checking an already-checked radio does not change the group, so the two
                // listeners do not call each other in a loop.
                switch (checkedId) {
                    case R.id.radio01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.radio03:
                        mViewPager.setCurrentItem(2);
                        break;
                    case R.id.radio04:
                        mViewPager.setCurrentItem(3);
                        break;
                }
            }
        });
        ((EquipmentPage) mPagers.get(0)).initData(1, 6, "");
    }

    @OnClick(R.id.tv_right_top_title)
    public void onClick(View view) {
        // For roles other than 4 and 5 the click does nothing.
        switch (role) {
            case 4:
                startActivity(StatisticsActivity.class);
                break;
            case 5:
                startActivity(AddEquipmentActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so receive only gets events
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusEquipment msg) {
        LogUtil.v(tag, "ThirdEquipmentFragmentmsg.state:" + msg.State);
        switch (msg.State) {
            case 0:
            case 1:
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0);
                } else {
                    ((EquipmentPage) mPagers.get(0)).initData(1,6,"");
                }
                break;
            case 2:
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1);
                } else if (role == 5) {
                    ((EquipmentPage) mPagers.get(1)).initData(2,6,"true");
                } else {
                    ((EquipmentPage) mPagers.get(1)).initData(2,2,"");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the page showing at destroy time gets onDestroy.
        mPagers.get(mViewPager.getCurrentItem()).onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Exposes the pager so that other code can read or change the current page.
     */
    public ViewPager getGovernViewPager() {
        return mViewPager;
    }
}
