/*
 * A two-tab screen lists inspection tasks, with independent tasks on page 0 and periodic tasks on
 * page 1 of a ViewPager. The radio group and the pager drive each other: checking a radio moves
 * the pager, and selecting a page checks its radio. Each page selection also reloads that page
 * with its current search word and filters. The top-right action opens PublishTaskProjectActivity
 * and passes the selected tab. The activity is registered on EventBus from onCreate until
 * onDestroy, and certain event states reload page 0.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.IndependenceTaskPage;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.PollingTaskPage;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡检任务
 */
public class PollingTaskActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mGovernViewPager;
    /**
     * Holds the pages in a fixed order, IndependenceTaskPage at index 0 and PollingTaskPage at
     * index 1; every cast below depends on this order.
     */
    private ArrayList<BasePage> mPagers = new ArrayList<>();

    private int role;
    /**
     * Starts at 0 and changes only when a page is selected, so it always matches the visible tab.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);
        // Binding must happen before any m-prefixed view field is touched below, or those fields
        // are still null.
        ButterKnife.bind(this);
        // The role is read once here and reused for every page reload.
        role = RoleListUtils.role(mContext);
        mTvTitle.setText(R.string.polling_admin_task);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvRightTop.setText(R.string.poll_task_activity);
        mGovernViewPager.setNoScroll(false);
        mRadio01.setText("独立性任务");
        mRadio02.setText("周期性任务");
        mTvRightTop.setVisibility(View.VISIBLE);
        // Pages are built before the EventBus registration, so an event that arrives immediately
        // can safely index mPagers.
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData() {

        mPagers.add(new IndependenceTaskPage(mContext));
        mPagers.add(new PollingTaskPage(mContext, true));

        mGovernViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        // The listener is attached after the adapter, so the first load of page 0 does not come
        // from here but from the end of initData.
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // swipe-back only on the first page
                mSwipeBackLayout.setEdgeTrackingEnabled(position == 0 ? 1 : -1);
                currentPage = position;
                switch (position) {
                    case 0:
                        IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
                        // The reload reuses the page's own search word and progress filter, so
                        // returning to the tab keeps what the user had set.
                        itp.initData(itp.getSearchWord(), role, itp.getProcess());
                        // Checking the radio keeps the tab strip in sync when the page changes by
                        // swipe rather than by tap.
                        mRadio01.setChecked(true);
                        break;
                    case 1:
                        PollingTaskPage ptp = (PollingTaskPage) mPagers.get(1);
                        // The periodic-task page reloads with its search word and three status
                        // filters, all read back from the page itself.
                        ptp.initData(ptp.getSearchWord(), role, ptp.getStatus1(), ptp.getStatus2(), ptp.getStatus3());
                        mRadio02.setChecked(true);
                        break;

                }

            }

        });
        // Tab taps map radio ids to page indexes: radio01 goes to 0 and radio02 goes to 1.
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // This is the initial load of page 0, with an empty search word and the three-argument
        // overload whose last argument is the literal true.
        IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
        itp.initData("", role, true);

    }

    @OnClick({R.id.tv_right_top_title})
    public void clickEvent(View view) {
        // The receiving screen gets the tab that is open now: 0 for independent tasks, 1 for
        // periodic tasks.
        Intent itCreate = new Intent(this, PublishTaskProjectActivity.class);
        itCreate.putExtra("currentPage", currentPage);
        startActivity(itCreate);
    }

    /**
     * Delivered on the main thread, so the page reload below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEBALL(EBAll message) {
        // Only states 3, 5 and 7 trigger a refresh, and it always reloads page 0, even when page 1
        // is showing.
        if (message.State == 3 || message.State == 5 || message.State == 7) {
            IndependenceTaskPage itp = (IndependenceTaskPage) mPagers.get(0);
            itp.initData(itp.getSearchWord(), role, itp.getProcess());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate, so no events reach the activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
