/*
 * Shows fire tests on a two-tab screen, with tab 0 for unfinished tests and tab 1 for finished
 * ones. A radio group and a view pager are kept in step with each other. Every tab change records
 * currentPage and isComplete, and the page listener also reloads that page's data. EventBus events
 * reload one page directly, or ask the current page's presenter to fetch from the server with the
 * current completion flag. The activity registers with EventBus at the end of onCreate and
 * unregisters in onDestroy; the title bar text opens the publish screen.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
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
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.present.FireTestPresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FireTestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ib_location)
    ImageButton mIbRightTop;
    @BindView(R.id.tv_location)
    TextView mTbRightTop;

    @BindView(R.id.rg_govern)
    RadioGroup mRgGroup;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.vp_general_govern)
    ViewPager mViewPager;

    /**
     * Index order is fixed by initRgAndVp: 0 holds the unfinished pager and 1 the finished one.
     * currentPage and the event handlers index into this list by that order.
     */
    private ArrayList<BasePage> mPagers;

    /**
     * Always mirrors currentPage: false for page 0 and true for page 1. receiveFromPush passes it
     * to the server fetch.
     */
    private boolean isComplete;
    private int currentPage;
    private final String tag = "FireTestActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government);
        // Must run before any field access below, because the bound views are null until binding
        // fills them.
        ButterKnife.bind(this);
        mIbRightTop.setVisibility(View.GONE);
        mTvTitle.setText(R.string.fireTest_home);
        mTbRightTop.setText("发布检测");

        // mIbBack is bound to ib_menu and simply closes this screen.
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRb01.setText("未完成");
        mRb02.setText("已完成");

        // The list must exist before initRgAndVp adds pages, and before registering for events
        // whose handlers index into it.
        mPagers = new ArrayList<>();
        initRgAndVp(mRgGroup, mViewPager);
        EventBus.getDefault().register(this);
    }

    private void initRgAndVp(RadioGroup mRgGroup, ViewPager mViewPager) {
        // The boolean passed here matches the tab: false builds the unfinished pager at index 0,
        // and true builds the finished pager at index 1, in line with radio01 and radio02.
        mPagers.add(new FireTestPager(mContext, false));
        mPagers.add(new FireTestPager(mContext, true));

        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // Swiping to page 1 sets isComplete to true, checks mRb02 and passes -1 to
                // setEdgeTrackingEnabled, while page 0 passes 1. Both branches keep the radio
                // group, the flags and the pager in agreement.
                switch (position) {
                    case 0:
                        currentPage = 0;
                        isComplete = false;
                        mRb01.setChecked(true);
                        mSwipeBackLayout.setEdgeTrackingEnabled(1);
                        break;
                    case 1:
                        currentPage = 1;
                        isComplete = true;
                        mRb02.setChecked(true);
                        mSwipeBackLayout.setEdgeTrackingEnabled(-1);
                        break;
                }
                // The selected page reloads its data on every page change, not only on the first
                // visit.
                mPagers.get(position).initData();
            }
        });

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Checking a radio moves the pager, which fires onPageSelect. That handler
                // re-checks the same button and reloads the page, so a tap and a swipe end in the
                // same state.
                switch (checkedId) {
                    case R.id.radio01:
                        currentPage = 0;
                        isComplete = false;
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        currentPage = 1;
                        isComplete = true;
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // Page 0 is loaded directly here, because the page listener runs only when the page
        // changes.
        mPagers.get(0).initData();
    }

    /**
     * 转去发布消防检测页面
     */
    @OnClick(R.id.tv_location)
    public void publishCheck(View view) {
        startActivity(mContext, PublishTestActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so that events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusFireTest msg) {
        // States 0, 6 and 2 reload the unfinished page, and state 7 reloads the finished page. Any
        // other state is ignored.
        switch (msg.State) {
            case 0:  //刷新未完成界面
            case 6:  //刷新未完成界面
            case 2:  //刷新未完成界面
                mPagers.get(0).initData();
                break;
            case 7: //刷新已完成界面
                mPagers.get(1).initData();
                break;
        }
    }

    /**
     * Eventbus 接收推送消息，刷新当前页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFromPush(EventBusPushMsg msg) {
        // currentPage picks which pager's presenter fetches. For example, while tab 1 is shown,
        // pager 1 fetches with isComplete set to true. The cast relies on every entry being a
        // FireTestPager, as initRgAndVp adds.
        FireTestPresent fireTestPresent = ((FireTestPager) mPagers.get(currentPage)).getFireTestPresent();
        fireTestPresent.getDataFromServer(isComplete);
    }

}
