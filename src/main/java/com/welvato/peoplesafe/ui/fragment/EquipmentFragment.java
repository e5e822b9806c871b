/*
 * Equipment tab that shows a pager of EquipmentPage instances with a radio group as its tab bar;
 * the role returned by RoleListUtils sets how many pages there are and how they are labelled. Role
 * 0 gets four pages and a statistics action, role 1 gets three pages and an add-equipment action,
 * and any other role gets no pages. Radio changes move the pager, and a page change checks the
 * matching radio and reloads that page with role-specific arguments. EventBus messages handled on
 * the main thread reload page 0 or page 1; registration happens in onCreate and unregistration in
 * onDestroy.
 */
package com.welvato.peoplesafe.ui.fragment;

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
import com.welvato.peoplesafe.base.BaseMainFragment;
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

public class EquipmentFragment extends BaseMainFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTopTitle;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.radio03)
    RadioButton mRadio03;
    @BindView(R.id.radio04)
    RadioButton mRadio04;

    /**
     * Filled only by initData and empty for roles other than 0 and 1; the isEmpty guards in
     * initData, receive and onDestroy depend on that.
     */
    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Only the values 0 and 1 are acted on, here and in clickEvent.
     */
    private int roleList;    //角色列表------根据角色来看到不同
    private final String tag = "EquipmentFragment";

    @Override
    public View initView(int layoutId) {
        // The layoutId argument is ignored; this fragment always inflates fragment_equipment.
        mRootView = super.initView(R.layout.fragment_equipment);
        return mRootView;
    }

    @Override
    public void initData() {
        mTvTitle.setText(R.string.equipment_fragment);
        mViewPager.setNoScroll(false);
        mIbBack.setVisibility(View.INVISIBLE);

        roleList = RoleListUtils.role(mContext);
        // Role 0 relabels radio03 and shows radio04 for a fourth page; role 1 relabels radio02 and
        // keeps three pages.
        switch (roleList) {
            case 0:
                mRadio03.setText("报警设备");
                mRadio04.setVisibility(View.VISIBLE);

                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));

                mTvRightTopTitle.setText("统计");
                mTvRightTopTitle.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRadio02.setText("报警设备");

                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));
                mPagers.add(new EquipmentPage(mContext));

                mTvRightTopTitle.setText(R.string.add_equipment_activity);
                mTvRightTopTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The adapter uses the same list, so pager positions match mPagers indices.
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // Every entry is an EquipmentPage, so the cast holds for all positions.
                EquipmentPage equipmentPage = (EquipmentPage) mPagers.get(position);
                // Argument table: for role 1, positions 0, 1 and 2 load (1,6,""), (2,6,"true") and
                // (2,6,""). For the other roles, positions 0 to 3 load (1,6,""), (2,2,""),
                // (2,6,"true") and (2,6,""). The "true" page is the one whose radio was relabelled
                // in the role switch above: radio02 for role 1, radio03 for role 0.
                if (roleList == 1) {
                    switch (position) {
                        case 0:
                            mRadio01.setChecked(true);
                            equipmentPage.initData(1, 6,"");
                            break;
                        case 1:
                            mRadio02.setChecked(true);
                            equipmentPage.initData(2, 6,"true");
                            break;
                        case 2:
                            mRadio03.setChecked(true);
                            equipmentPage.initData(2, 6,"");
                            break;
                        default:break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            mRadio01.setChecked(true);
                            equipmentPage.initData(1, 6,"");
                            break;
                        case 1:
                            mRadio02.setChecked(true);
                            equipmentPage.initData(2, 2,"");
                            break;
                        case 2:
                            mRadio03.setChecked(true);
                            equipmentPage.initData(2, 6,"true");
                            break;
                        case 3:
                            mRadio04.setChecked(true);
                            equipmentPage.initData(2, 6,"");
                            break;
                        default:break;
                    }
                }
            }
        });
        // Tapping a radio moves the pager, whose listener then checks that same radio and loads
        // the page.
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                    default:
                        break;
                }
            }
        });

        // The first page is loaded directly because no page-selected callback fires for the
        // initial item. Its arguments match position 0 in both branches of the listener.
        if (!mPagers.isEmpty())
            ((EquipmentPage) mPagers.get(0)).initData(1, 6,"");
    }

    @OnClick(R.id.tv_right_top_title)
    public void clickEvent(View view) {
        // Role 0 opens statistics and role 1 opens the add-equipment screen; any other role makes
        // the click do nothing.
        switch (roleList) {
            case 0:
                startActivity(StatisticsActivity.class);
                break;
            case 1:
                startActivity(AddEquipmentActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so messages can arrive before initData
        // has filled mPagers.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusEquipment msg) {
        LogUtil.v(tag, "EquipmentFragmentmsg.state:" + msg.State);
        // Returns early while no pages exist, as for roles without pages, so the get calls below
        // cannot hit an empty list.
        if (mPagers.isEmpty())
            return;

        // States 0 and 1 both load page 0 with (1,6,""). If another page is showing, moving the
        // pager triggers the load through the listener; otherwise it is called directly, so it
        // runs once either way.
        switch (msg.State) {
            case 0:
            case 1:
                if (mViewPager.getCurrentItem() != 0)
                    mViewPager.setCurrentItem(0);//更新全部数据
                else
                ((EquipmentPage) mPagers.get(0)).initData(1, 6,"");
                break;
            // Reloads page 1 with the arguments the listener uses for the current role. If the
            // pager then moves, onPageSelected loads it once more.
            case 2:
                if (roleList == 1)
                    ((EquipmentPage) mPagers.get(1)).initData(2, 6,"true");
                else
                ((EquipmentPage) mPagers.get(1)).initData(2, 2,"");
                mViewPager.setCurrentItem(1);//更新报警设备数
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the page currently shown has onDestroy called on it.
        if (!mPagers.isEmpty())
            mPagers.get(mViewPager.getCurrentItem()).onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Exposes the pager so callers can read or change the shown page.
     */
    public ViewPager getGovernViewPager() {
        return mViewPager;
    }
}
